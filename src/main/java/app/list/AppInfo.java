/*
 * Holds one row of the app list: icon, name, package name and size come from the constructor.
 * Every other field starts as null, zero or false and has no setter, so toString reports those
 * defaults.
 */
package app.list;

import android.graphics.drawable.Drawable;

import java.io.File;

public class AppInfo
{
	private boolean selected = false;
	private Drawable icon;
	private String name;
	private String permissions;
	private String version;
	private String packageName;
	private String versionName;
	private String size;
	private String targetSdk;
	private String minSdk;
	private String uid;
	private int flag;
	private File file;
	private long lastUpdated;

	/**
	 * AppListFragment passes an app description as _package and the package id as size, so its
	 * click handler reads the store id back through getSize.
	 */
	public AppInfo(Drawable icon, String name, String _package, String size)
	{
		this.icon = icon;
		this.name = name;
		this.packageName = _package;
		this.size = size;
		this.version = null;
		this.targetSdk = null;
		this.minSdk = null;
		this.uid = null;
		this.flag = 0;
		this.file = null;
		this.permissions = null;
		this.versionName = null;
		this.lastUpdated = 0;
	}

	public Drawable getIcon()
	{
		return icon;
	}

	public String getName()
	{
		return name;
	}

	public String getPackageName()
	{
		return packageName;
	}

	public String getSize()
	{
		return size;
	}

	@Override
	public String toString()
	{
		// The output includes the Drawable's and File's own toString text, and it uses the label
		// AppListModel and lowercase keys such as targetsdk rather than the field names.
		return "AppListModel{" +
			"icon=" + icon +
			", name='" + name + '\'' +
			", packageName='" + packageName + '\'' +
			", file=" + file +
			", size='" + size + '\'' +
			", version='" + version + '\'' +
			", targetsdk='" + targetSdk + '\'' +
			", minsdk='" + minSdk + '\'' +
			", uid='" + uid + '\'' +
			", flag=" + flag +
			", vername='" + versionName + '\'' +
			", permissions='" + permissions + '\'' +
			", isSelected=" + selected +
			'}';
	}
}
