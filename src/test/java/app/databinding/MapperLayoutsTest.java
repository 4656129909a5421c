/*
 * For every layout key that DataBinderMapperImpl lists, checks that inflating through
 * DataBindingUtil and calling the mapper directly produce bindings of the same class.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.prilavan.doctor.DataBinderMapperImpl;
import com.prilavan.doctor.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the mapper knows inflates into a binding of the mapper's class over it. */
@RunWith(RobolectricTestRunner.class)
public class MapperLayoutsTest {

    @Test
    public void everyMapperLayoutGivesItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Pins the number of known layouts at 76, so adding or removing a bound layout means
        // changing this count too.
        assertEquals(76, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size());
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            // The inflater is themed so that layouts reading theme attributes can inflate. Each
            // assertion message is the layout's key, which names the failing layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
            assertNotNull(layout.getKey(), binding);
            ViewDataBinding expected = mapper.getDataBinder(null,
                    inflater.inflate(layout.getValue(), null, false), layout.getValue());
            assertEquals(layout.getKey(), expected.getClass(), binding.getClass());
        }
    }
}
