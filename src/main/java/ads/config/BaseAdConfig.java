/*
 * Carries the settings for one ad request: the context, ad unit configuration, extras, mediation
 * extras, test flag, location, two int values gender and gender1, content URL and package name.
 * Each is held in a final field that only the constructor assigns.
 */
package ads.config;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class BaseAdConfig
{
	private final Context context;
	private final String adUnitConfig;
	private final Bundle extras;
	private final Bundle mediationExtras;
	private final boolean isTestMode;
	private final Location location;
	private final int gender;
	private final int gender1;
	private final String contentUrl;
	private final String packageName;

	/**
	 * Stores each argument as given, with no checks, so null object arguments are accepted and
	 * kept.
	 */
	public BaseAdConfig(Context context, String adUnitConfig, Bundle extras, Bundle mediationExtras, boolean isTestMode, Location location, int gender, int gender1,
						String contentUrl, String packageName)
	{
		this.context = context;
		this.adUnitConfig = adUnitConfig;
		this.extras = extras;
		this.mediationExtras = mediationExtras;
		this.isTestMode = isTestMode;
		this.location = location;
		this.gender = gender;
		this.gender1 = gender1;
		this.contentUrl = contentUrl;
		this.packageName = packageName;
	}
}
