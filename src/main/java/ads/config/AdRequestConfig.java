/*
 * Extends BaseAdConfig with a ru request. The constructor passes every other argument to the
 * superclass unchanged and keeps the request in a final field.
 */
package ads.config;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.ru;

public class AdRequestConfig extends BaseAdConfig
{
	private final ru adRequest;

	public AdRequestConfig(Context context, String adUnitConfig, Bundle extras, Bundle mediationExtras, boolean isTestMode, Location location, int gender, int gender1,
						   String contentUrl, String packageName, ru adRequest)
	{
		super(context, adUnitConfig, extras, mediationExtras, isTestMode, location, gender, gender1, contentUrl, packageName);
		this.adRequest = adRequest;
	}
}
