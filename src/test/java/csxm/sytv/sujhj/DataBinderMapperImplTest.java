/*
 * Inflates two layouts through DataBindingUtil under Robolectric and checks that each gives its
 * generated binding class. The binding fields must point at the expected view ids, including the
 * nested bindings of included layouts.
 */
package csxm.sytv.sujhj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.binding.HomeBinding;
import app.databinding.VeCompressBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * The inflater wraps the application in AppTheme so that themed attributes in the layouts
     * resolve. Each test instance builds its own inflater.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void layoutsInflateIntoTheirBindings() {
        HomeBinding home = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
        assertEquals(R.id.tvProName, home.tvProName.getId());
        assertEquals(R.id.homeBanner, home.homeBanner.getId());

        // The compress panel's two included file-info layouts go through the same mapper.
        VeCompressBinding compress = DataBindingUtil.inflate(inflater, R.layout.layout_ve_compress, null, false);
        assertEquals(R.id.tvStartCompress, compress.tvStartCompress.getId());
        assertEquals(R.id.tvTitle, compress.fileInfoBinding1.titleView.getId());
        // Comparing references shows that the two includes got separate binding objects, not one
        // shared instance.
        assertTrue(compress.fileInfoBinding1 != compress.fileInfoBinding2);
    }
}
