/*
 * Builds the search screen's binding directly over an inflated layout, without starting the
 * activity. It then checks both directions of the two-way binding between the search field and the
 * activity's observable keyword.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.module.doctor.ui.HistoryConsultSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The history consultation search binding over its layout, as the mapper builds it: the search
 * field follows the screen's keyword after the main thread has run the pending bindings, and
 * what the user types goes back into the keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultSearchBindingTest {

    @Test
    public void searchFieldAndKeywordFollowEachOther() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_search_history_consult, null, false);
        ConsultSearchBinding binding = new ConsultSearchBinding(null, root);
        // assertSame proves that the binding holds the very views found by id in the inflated
        // tree.
        assertSame(root.findViewById(R.id.recycler_view_0103), binding.recyclerView);
        assertSame(root.findViewById(R.id.empty_layout_006f), binding.emptyLayout);
        assertSame(root.findViewById(R.id.cancel), binding.cancelButton);

        HistoryConsultSearchActivity activity = new HistoryConsultSearchActivity();
        activity.keyword.set("王");
        binding.setActivity(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王", binding.searchEdit.getText().toString());

        activity.keyword.set("王医生");
        // Setting the observable only schedules a rebind, so the field keeps its old text until
        // the main looper runs the pending bindings.
        assertEquals("王", binding.searchEdit.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王医生", binding.searchEdit.getText().toString());

        binding.searchEdit.setText("李");
        // Typing updates the keyword at once through the field's text listener. The idle
        // afterwards checks that the rebind writes the same text back without altering it.
        assertEquals("李", activity.keyword.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("李", binding.searchEdit.getText().toString());
    }
}
