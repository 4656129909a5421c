/*
 * Checks the full-screen preview of a photo message in the doctor's chat with a counselor.
 * openCounselorChat prepares the chat service, logs in as the doctor, opens the counselor list,
 * taps the matching contact and waits for the 21 history messages. One test sends a picked image
 * and opens it. The other has the counselor's peer send a photo with an empty address and checks
 * that nothing opens.
 */
package com.prilavan.doctor.module.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.R;
import com.prilavan.doctor.module.MainDoctorActivity;
import com.prilavan.doctor.module.chat.activity.ChatDTCActivity;

import app.adapter.MessageListAdapter;
import app.home.ui.ConsultListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * A photo of a chat previewed full screen.
 */
public class PreviewPhotoTest extends AppTestBase {

    @Test
    public void aChatPhotoOpensFullScreen() {
        ChatDTCActivity chat = openCounselorChat();
        pickImage(chat, chat.binding.contentBinding.extraButton);
        // msgType 1 marks a photo, the same type the other test sends. Waiting on the last stored
        // message ensures the upload has been recorded before its content is read.
        waitUntil(() -> "1".equals(lastRow("messages").getString("msgType")));
        String image = lastRow("messages").getString("msgContent");
        MessageListAdapter messages = (MessageListAdapter) chat.binding.recyclerView.getAdapter();
        // The new photo is the adapter's last row.
        int row = messages.getItemCount() - 1;
        click(rowAt(chat.binding.recyclerView, row).findViewById(R.id.photo_image));
        PreviewPhotoActivity preview = startNext(chat);
        // The preview receives the message's msgContent as imageUrl.
        assertEquals(image, preview.imageUrl);
        // The progress wheel hides once loading ends, and only then is a drawable expected.
        waitUntil(() -> preview.binding.progressWheel.getVisibility() == View.GONE);
        assertNotNull(preview.binding.photoView.getDrawable());
        // Each tap on the photo toggles the toolbar, first hiding it and then showing it again.
        click(preview.binding.photoView);
        assertEquals(View.GONE, preview.binding.toolbar.getVisibility());
        click(preview.binding.photoView);
        assertEquals(View.VISIBLE, preview.binding.toolbar.getVisibility());
    }

    @Test
    public void aPhotoWithoutAnAddressIsNotOpened() {
        ChatDTCActivity chat = openCounselorChat();
        // The peer joins as consultant 1 and sends into the chat already open.
        Peer counselor = connectPeer("consultant", "1");
        JSONObject photo = new JSONObject();
        photo.put("msgType", "1");
        photo.put("msgContent", "");
        photo.put("doctorId", "1");
        counselor.send(photo);
        MessageListAdapter messages = (MessageListAdapter) chat.binding.recyclerView.getAdapter();
        // 21 history rows plus this message make 22, so the new photo is row 21.
        waitUntil(() -> messages.getItemCount() == 22);
        click(rowAt(chat.binding.recyclerView, 21).findViewById(R.id.photo_image));
        // An empty msgContent gives a toast and starts no activity.
        assertEquals("图片地址错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    private ChatDTCActivity openCounselorChat() {
        // The chat service is prepared before login, so it is already in place when the chat
        // opens.
        serveChatService(true, "1");
        MainDoctorActivity main = (MainDoctorActivity) loginAs("13800000001", "123456");
        clickText(main, "医助");
        // fragments[1] is the list the 医助 tab shows.
        ConsultListFragment list = (ConsultListFragment) main.fragments[1];
        waitUntil(() -> !list.contacts.isEmpty());
        int row = 0;
        // Scans to the contact with that consultant name. A missing name ends in
        // IndexOutOfBoundsException.
        while (!"王芳".equals(list.contacts.get(row).getConsultantName())) {
            row++;
        }
        click(rowAt(list.binding.recyclerView, row));
        ChatDTCActivity chat = startNext(main);
        waitUntil(() -> chat.binding.recyclerView.getAdapter().getItemCount() == 21);
        return chat;
    }
}
