/*
 * String resource ids for each listed app's name, description and package id. AppListFragment
 * groups them into table rows and reads each one with getString by column. The regional app has
 * two package ids, and the fragment picks one by its isKorea flag.
 */
package app.list;

public abstract class StringRes
{
    public static int thirdAppName = 0x7f100049;
    public static int thirdAppDescription = 0x7f10004A;
    /**
     * Each package string is both compared with the fragment's packageName argument and placed
     * into the store links.
     */
    public static int thirdAppPackage = 0x7f10004B;
    public static int regionalAppName = 0x7f10004C;
    public static int regionalAppDescription = 0x7f10004D;
    public static int regionalAppPackage = 0x7f10004E;
    /**
     * Used instead of regionalAppPackage when isKorea is true.
     */
    public static int regionalAppKoreaPackage = 0x7f10004F;
    public static int sixthAppDescription = 0x7f100050;
    public static int sixthAppPackage = 0x7f100051;
    public static int sixthAppName = 0x7f100052;

    public static int tenthAppName = 0x7f10002D;
    public static int tenthAppDescription = 0x7f10002E;
    public static int tenthAppPackage = 0x7f10002F;
    public static int eleventhAppName = 0x7f100030;
    public static int eleventhAppDescription = 0x7f100031;
    public static int eleventhAppPackage = 0x7f100032;
    public static int ninthAppName = 0x7f100033;
    public static int ninthAppDescription = 0x7f100034;
	public static int ninthAppPackage = 0x7f100035;
	public static int secondAppName = 0x7f100036;
	public static int secondAppDescription = 0x7f100037;
	public static int secondAppPackage = 0x7f100038;
	public static int fourthAppName = 0x7f100039;
	public static int fourthAppDescription = 0x7f10003A;
	public static int fourthAppPackage = 0x7f10003B;
	public static int eighthAppName = 0x7f10003C;
	public static int eighthAppDescription = 0x7f10003D;
	public static int eighthAppPackage = 0x7f10003E;
	public static int seventhAppName = 0x7f10003F;
	public static int seventhAppDescription = 0x7f100040;
	public static int seventhAppPackage = 0x7f100041;
	public static int firstAppName = 0x7f100042;
	public static int firstAppDescription = 0x7f100043;
	public static int firstAppPackage = 0x7f100044;
	public static int fifthAppName = 0x7f100046;
	public static int fifthAppDescription = 0x7f100047;
	public static int fifthAppPackage = 0x7f100048;
}
