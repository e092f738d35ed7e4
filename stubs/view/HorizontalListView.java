// Stand-in for the outside HorizontalListView widget: a horizontal strip of adapter views, here
// the platform's Gallery, which calls its OnItemClickListener on a tap.
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

@SuppressWarnings("deprecation")
public class HorizontalListView extends Gallery {
	public HorizontalListView(Context context) {
		super(context);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
