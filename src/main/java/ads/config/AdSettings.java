/*
 * Interface exposing enabled and test flags, size, unit config and extras.
 */
package ads.config;

import java.util.Map;

public interface AdSettings extends BaseAdSettings
{
	boolean isEnabled();

	b3.b_2 getAdSize();

	p2.e_2 getAdUnitConfig();

	Map getExtras();

	boolean isTestMode();
}
