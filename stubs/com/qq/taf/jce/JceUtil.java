// Stand-in for the outside JCE library's helpers, written from its callers in this project.
package com.qq.taf.jce;

public final class JceUtil
{
	private JceUtil()
	{
	}

	/** Null-safe equality of two field values. */
	public static boolean equals(Object a, Object b)
	{
		return a == null ? b == null : a.equals(b);
	}
}
