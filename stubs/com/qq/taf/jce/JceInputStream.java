// Stand-in for the outside JCE library's input stream, written from its callers in this project.
package com.qq.taf.jce;

import java.nio.charset.StandardCharsets;

/**
 * Reads the layout of JceOutputStream. Each read looks its tag up among the fields of the current
 * struct, skipping the others; a nested struct is read from a stream over its own fields.
 */
public class JceInputStream
{
	private final byte[] mBuf;
	private final int mStart;
	private final int mEnd;

	public JceInputStream(byte[] buf)
	{
		this(buf, 0, buf.length);
	}

	private JceInputStream(byte[] buf, int start, int end)
	{
		mBuf = buf;
		mStart = start;
		mEnd = end;
	}

	private int readInt(int pos)
	{
		return ((mBuf[pos] & 0xff) << 24) | ((mBuf[pos + 1] & 0xff) << 16)
				| ((mBuf[pos + 2] & 0xff) << 8) | (mBuf[pos + 3] & 0xff);
	}

	/** Gives the position after the value of the field whose head ends at pos. */
	private int skip(int type, int pos)
	{
		switch (type)
		{
			case JceOutputStream.TYPE_INT:
				return pos + 4;
			case JceOutputStream.TYPE_STRING:
				return pos + 4 + readInt(pos);
			case JceOutputStream.TYPE_STRUCT_BEGIN:
				while (mBuf[pos + 1] != JceOutputStream.TYPE_STRUCT_END)
				{
					pos = skip(mBuf[pos + 1], pos + 2);
				}
				return pos + 2;
			default:
				throw new IllegalStateException("unknown type " + type);
		}
	}

	/** Gives the position of the value under tag, or -1 where the tag is absent. */
	private int find(int tag, int type, boolean isRequire)
	{
		for (int pos = mStart; pos < mEnd; pos = skip(mBuf[pos + 1], pos + 2))
		{
			if ((mBuf[pos] & 0xff) == tag)
			{
				if (mBuf[pos + 1] != type)
				{
					throw new IllegalStateException("tag " + tag + " holds type " + mBuf[pos + 1]);
				}
				return pos + 2;
			}
		}
		if (isRequire)
		{
			// The library throws JceDecodeException here; this stub throws IllegalStateException
			// instead.
			throw new IllegalStateException("require field not exist, tag: " + tag);
		}
		return -1;
	}

	public int read(int value, int tag, boolean isRequire)
	{
		int pos = find(tag, JceOutputStream.TYPE_INT, isRequire);
		return pos < 0 ? value : readInt(pos);
	}

	public String readString(int tag, boolean isRequire)
	{
		int pos = find(tag, JceOutputStream.TYPE_STRING, isRequire);
		return pos < 0 ? null : new String(mBuf, pos + 4, readInt(pos), StandardCharsets.UTF_8);
	}

	public JceStruct read(JceStruct prototype, int tag, boolean isRequire)
	{
		int pos = find(tag, JceOutputStream.TYPE_STRUCT_BEGIN, isRequire);
		if (pos < 0)
		{
			return null;
		}
		JceStruct value;
		try
		{
			value = prototype.getClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException ex)
		{
			throw new IllegalStateException(ex);
		}
		value.readFrom(new JceInputStream(mBuf, pos, skip(JceOutputStream.TYPE_STRUCT_BEGIN, pos) - 2));
		return value;
	}
}
