import com.google.android.gms.R;
import java.util.LinkedHashMap;
import java.util.Map;

// Names a few resources by type and name, then reads a view's attributes the way
// obtainStyledAttributes lays them out: one value per position of R.styleable.<Set>.
public class ReadAttributes {

	public static void main(String[] args) {
		System.out.printf("layout.login        0x%08x%n", R.layout.login);
		System.out.printf("string.ButtonCancel 0x%08x%n", R.string.ButtonCancel);
		System.out.printf("id.ButtonCancel     0x%08x%n", R.id.ButtonCancel);

		// What a layout gives a DrawableBounds view, keyed by attribute id.
		Map<Integer, String> layout = new LinkedHashMap<Integer, String>();
		layout.put(R.attr.topBound, "8dp");
		layout.put(R.attr.leftBound, "4dp");
		layout.put(R.attr.bottomBound, "16dp");
		String[] values = obtainStyledAttributes(layout, R.styleable.DrawableBounds);
		System.out.println("DrawableBounds left   " + values[R.styleable.DrawableBounds_leftBound]);
		System.out.println("DrawableBounds top    " + values[R.styleable.DrawableBounds_topBound]);
		System.out.println("DrawableBounds right  " + values[R.styleable.DrawableBounds_rightBound]);
		System.out.println("DrawableBounds bottom " + values[R.styleable.DrawableBounds_bottomBound]);
	}

	static String[] obtainStyledAttributes(Map<Integer, String> given, int[] set) {
		String[] values = new String[set.length];
		for (int i = 0; i < set.length; i++) {
			values[i] = given.get(set[i]);
		}
		return values;
	}
}
