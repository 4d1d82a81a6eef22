package app.adapter;

import android.content.Context;

import resources.R;

/**
 * The app's theme colour, kept in its resources.
 */
public class ThemeHelper
{
	private final Context context;

	public ThemeHelper(Context context)
	{
		this.context = context;
	}

	/**
	 * The colour as "#RRGGBB", the form Color.parseColor takes.
	 */
	public String getThemeColor()
	{
		return String.format("#%06X", 0xFFFFFF & context.getColor(R.color.theme_color));
	}
}
