/*
 * Shows an image message. The message content is passed to Glide as the image source, loaded into
 * photo with a placeholder and a 0.1 thumbnail request. Tapping the photo opens a preview of the
 * same content string.
 */
package app.chat.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.MessageInfo;
import com.prilavan.doctor.module.home.ui.PreviewPhotoActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * 图片消息
 */
public class ImageViewHolder extends BaseMessageViewHolder {

    public ImageView photo;

    public ImageViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindContent(MessageInfo info, int position) {
        // Drops the chat bubble background so only the picture shows.
        bubble.setBackground(null);
        // msgContent is handed to Glide's load unchanged as the image source.
        RequestBuilder<Drawable> request = Glide.with(photo.getContext()).load(info.getMsgContent());
        request.thumbnail(0.1F);
        request.placeholder(R.drawable.icon_placeholder).into(photo);
        // The preview receives the same content string that was loaded.
        photo.setOnClickListener(view -> PreviewPhotoActivity.start(view.getContext(), info.getMsgContent()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_holder_message_image;
    }

    @Override
    public void findViews() {
        photo = (ImageView) rootView.findViewById(R.id.photo_image);
    }
}
