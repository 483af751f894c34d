// Stand-in for android.databinding.DynamicUtil, which the data-binding runtime 1.3.1 on the class path lacks.
package android.databinding;

/**
 * Unboxing for generated binding code: a null value reads as zero.
 */
public class DynamicUtil {

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }
}
