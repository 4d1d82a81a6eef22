/*
 * An empty interface that declares nothing for its implementers.
 */
package ads.config;

public interface BaseAdSettings
{
}
