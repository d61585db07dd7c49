/*
 * Reports whether a class loads by name; any Throwable counts as absent.
 */
package com.sysafen.sdk;

public class AdsorbUtils
{
	public static boolean doesClassExist(String className)
	{
		try
		{
			Class.forName(className);
			return true;
		}
		catch (Throwable e)
		{
			return false;
		}
	}
}
