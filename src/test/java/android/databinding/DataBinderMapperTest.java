/*
 * Checks the generated data-binding mapper against every field of R.layout. A layout counts as
 * mapped only when the mapper returns that same id for its "layout/<name>_0" tag. Each mapped
 * layout must inflate into a binding whose class name is derived from the layout name, and the
 * fixed total of 105 fails if layouts join or leave the mapping.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every layout the mapper knows inflates through DataBindingUtil and comes back as its binding class. */
public class DataBinderMapperTest extends AppTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // Inflating under AppTheme lets layouts that use theme attributes resolve them.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapper mapper = new DataBinderMapper();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != layoutId) {
                continue;
            }
            // The FrameLayout gives the root its layout params, and attachToRoot false keeps the
            // view unattached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(field.getName(), binding);
            assertEquals(field.getName(), bindingName(field.getName()), binding.getClass().getSimpleName());
            mapped++;
        }
        assertEquals(105, mapped);
    }

    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        // Each underscore part is capitalised and joined, so "activity_main" becomes
        // "ActivityMainBinding".
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
