/*
 * Robolectric tests of AppListFragment as MainActivity hosts it. launch starts the activity and
 * lets the main looper run so the fragment is attached. show replaces that fragment with one built
 * from chosen arguments, and packages reads back the listed rows as short names. The tests check
 * which rows appear for given arguments and which link a tap starts.
 */
package app.list;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.miriro.secertsettings.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest
{
	/**
	 * Equals the app's own package, which MainActivity passes; AppStartTest also builds its
	 * startup provider authority from it.
	 */
	static final String HOST = "com.miriro.secertsettings";

	private MainActivity activity;

	AppListFragment launch()
	{
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Drains tasks still queued on the main looper, so MainActivity's commit has run before
		// the fragment is looked up.
		shadowOf(getMainLooper()).idle();
		return (AppListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	private AppListFragment show(String host, boolean isKorea, boolean isHandroid)
	{
		launch();
		Bundle args = new Bundle();
		args.putString("packageName", host);
		args.putBoolean("isKorea", isKorea);
		args.putBoolean("isHandroid", isHandroid);
		AppListFragment fragment = new AppListFragment();
		fragment.setArguments(args);
		// commitNow applies the replacement synchronously, so the new fragment is attached before
		// show returns.
		activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
		return fragment;
	}

	static List<String> packages(AppListFragment fragment)
	{
		List<String> packages = new ArrayList<>();
		// Takes each row's getSize value and strips the shared package prefix, so expectations
		// read as short names.
		for (Object app : fragment.apps) packages.add(((AppInfo) app).getSize().replace("com.miriro.", ""));
		return packages;
	}

	@Test
	public void regionalRowAndFurtherRowsFollowTheArguments()
	{
		assertEquals(Arrays.asList("firstapp", "secondapp", "thirdapp", "fourthapp", "regionalapp"), packages(show(HOST, false, true)));
		// The host is one of the first four: the regional row goes last, as only three rows precede it.
		assertEquals(Arrays.asList("secondapp", "thirdapp", "fourthapp", "regionalapp"), packages(show("com.miriro.firstapp", false, true)));
		// With isKorea true and isHandroid false, the regional row takes its .kr form and comes
		// second, and seventhapp is listed twice.
		assertEquals(Arrays.asList("firstapp", "regionalapp.kr", "secondapp", "thirdapp", "fourthapp", "fifthapp", "seventhapp",
			"eighthapp", "ninthapp", "seventhapp", "tenthapp", "eleventhapp"), packages(show(HOST, true, false)));
	}

	@Test
	public void tapOpensTheStorePage()
	{
		AppListFragment fragment = launch();
		fragment.recyclerView.getChildAt(0).performClick();
		assertEquals("market://details?id=com.miriro.firstapp", shadowOf(activity).getNextStartedActivity().getDataString());

		// No app handles market links: the https page opens instead.
		String page = "https://play.google.com/store/apps/details?id=com.miriro.secondapp";
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
		// With checkActivities on, startActivity fails for intents no activity resolves, so the
		// market link fails and the fragment falls back to the https page, which the browser
		// ResolveInfo above lets resolve.
		shadowOf(activity.getApplication()).checkActivities(true);
		fragment.recyclerView.getChildAt(1).performClick();
		assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
