/*
 * Builds a list of other apps as AppInfo rows from resource id tables, leaves out the calling
 * package, inserts one regional app, and shows the rows in a RecyclerView whose clicks open each
 * app's store page. onCreate runs first and creates the ThemeHelper that onCreateView needs for
 * the list color. It also sets isKorea from the network country. onCreateView then replaces
 * isKorea with the argument value and reads packageName and isHandroid from the arguments as well.
 * The adapter calls back into onItemClick with its current item list.
 */
package app.list;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AppListAdapter;
import app.adapter.ThemeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppListFragment extends Fragment implements AppListAdapter.AppListListener
{
	AppListAdapter adapter;
	ThemeHelper themeHelper;
	RecyclerView recyclerView;
	/**
	 * The adapter gets this same list object, so rows added here are the rows it shows.
	 */
	ArrayList apps = new ArrayList();
	String packageName = "";
	/**
	 * The chained assignment sets isKorea to false and then copies that value into isHandroid, so
	 * both start false.
	 */
	Boolean isKorea, isHandroid = isKorea = false;
	TelephonyManager telephonyManager = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		themeHelper = new ThemeHelper(getContext());
		telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		// Locale.ROOT keeps the lowercase conversion independent of the device language before the
		// code is compared with kr.
		String countryCode = telephonyManager.getNetworkCountryIso().toLowerCase(Locale.ROOT);
		isKorea = false;
		if (countryCode.equals("kr")) isKorea = true;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) 
	{ Bundle args = getArguments();
		// getArguments must be non-null, because all three settings below are read from it. A
		// missing boolean reads as false.
		View v = inflater.inflate(LayoutRes.fragmentListLayout, container, false);
		packageName = args.getString("packageName");
		isKorea = args.getBoolean("isKorea");
		isHandroid = args.getBoolean("isHandroid");

		Log.i("MyApps", "PackageName : " + packageName + " isKorea? : " + isKorea);

		// Each row: icon, name, description, package id
		int[][] google =
			{
				{DrawableRes.firstAppIcon, StringRes.firstAppName, StringRes.firstAppDescription, StringRes.firstAppPackage},
				{DrawableRes.secondAppIcon, StringRes.secondAppName, StringRes.secondAppDescription, StringRes.secondAppPackage},
				{DrawableRes.thirdAppIcon, StringRes.thirdAppName, StringRes.thirdAppDescription, StringRes.thirdAppPackage},
				{DrawableRes.fourthAppIcon, StringRes.fourthAppName, StringRes.fourthAppDescription, StringRes.fourthAppPackage},
		};
		// These rows are added only when isHandroid is false.
		int[][] moreApps =
			{
				{DrawableRes.fifthAppIcon, StringRes.fifthAppName, StringRes.fifthAppDescription, StringRes.fifthAppPackage},
				{DrawableRes.sixthAppIcon, StringRes.sixthAppName, StringRes.sixthAppDescription, StringRes.sixthAppPackage},
				{DrawableRes.seventhAppIcon, StringRes.seventhAppName, StringRes.seventhAppDescription, StringRes.seventhAppPackage},
				{DrawableRes.eighthAppIcon, StringRes.eighthAppName, StringRes.eighthAppDescription, StringRes.eighthAppPackage},
				{DrawableRes.ninthAppIcon, StringRes.ninthAppName, StringRes.ninthAppDescription, StringRes.ninthAppPackage},
				{DrawableRes.seventhAppIcon, StringRes.seventhAppName, StringRes.seventhAppDescription, StringRes.seventhAppPackage},
				{DrawableRes.tenthAppIcon, StringRes.tenthAppName, StringRes.tenthAppDescription, StringRes.tenthAppPackage},
				{DrawableRes.eleventhAppIcon, StringRes.eleventhAppName, StringRes.eleventhAppDescription, StringRes.eleventhAppPackage}
		};
		// Rows are appended in array order, then the regional entry goes in at index 1 or 4,
		// or last when fewer than four entries are present.
		for (int i = 0; i < google.length; i++)
		{
			// equals returns false for a null packageName, so without that argument every row is
			// kept.
			if (!getString(google[i][3]).equals(packageName))
			{
				// Column 2, the description, fills AppInfo's package name slot and column 3, the
				// package id, fills its size slot. onItemClick depends on that order.
				AppInfo app = new AppInfo(getResources().getDrawable(google[i][0]), getString(google[i][1]), getString(google[i][2]), getString(google[i][3]));
				// The Korean insert at index 1 needs at least one row to be kept here or in
				// moreApps, otherwise add throws IndexOutOfBoundsException.
				apps.add(app);
			}
		}
		// Example: with isHandroid false and no match, apps holds 12 rows, so min(4, 12) = 4 puts
		// the regional entry fifth, right after the google rows. With isHandroid true and one
		// google row dropped, 3 rows remain and the entry is appended last.
		if (!isHandroid) for (int i = 0; i < moreApps.length; i++)
		{
			if (!getString(moreApps[i][3]).equals(packageName))
			{
				AppInfo app = new AppInfo(getResources().getDrawable(moreApps[i][0]), getString(moreApps[i][1]), getString(moreApps[i][2]), getString(moreApps[i][3]));
				apps.add(app);
			}
		}
		// The regional app uses its Korean package id and a higher position in Korea
		if (isKorea) apps.add(1, new AppInfo(getResources().getDrawable(DrawableRes.regionalAppIcon), getString(StringRes.regionalAppName), getString(StringRes.regionalAppDescription), getString(StringRes.regionalAppKoreaPackage))); 
		else apps.add(Math.min(4, apps.size()), new AppInfo(getResources().getDrawable(DrawableRes.regionalAppIcon), getString(StringRes.regionalAppName), getString(StringRes.regionalAppDescription), getString(StringRes.regionalAppPackage)));

		recyclerView = v.findViewById(IdRes.recyclerViewId);
		TextView title = v.findViewById(IdRes.titleViewId);
		// Color.parseColor throws IllegalArgumentException if the theme color string is not a
		// recognised color. The fragment passes itself as the click listener.
		adapter = new AppListAdapter(getContext(), apps, Color.parseColor(themeHelper.getThemeColor()), recyclerView, this);
		recyclerView.setAdapter(adapter);
		adapter.refresh();
		
		RecyclerView.LayoutManager rvLayout = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(rvLayout);
		// This tells RecyclerView that changes to the adapter's content do not change the view's
		// own size.
		recyclerView.setHasFixedSize(true);
		recyclerView.setVisibility(View.VISIBLE);
		title.setVisibility(View.GONE);
		
		return v;
	}


	@Override
	public void onItemClick(final int position, final View view, final List items)
	{
		try
		{
			// The store id is the package id that getSize returns, because of the argument order
			// used when the rows were built.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ((AppInfo)items.get(position)).getSize()));
			startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			// When no installed activity handles market URIs, the same id goes into a Play Store
			// web link instead.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ((AppInfo)items.get(position)).getSize())));
		}
	}

	@Override
	public void onItemLongClick(final int position, final View view, final List items)
	{
		
	}
}
