// Stand-in for the outside JCE library's output stream, written from its callers in this project.
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes each value as a tag byte, a type byte and the value: an int in 4 bytes, a string as its
 * UTF-8 length and bytes, a struct as its fields followed by an end mark.
 */
public class JceOutputStream
{
	static final int TYPE_INT = 0;
	static final int TYPE_STRING = 1;
	static final int TYPE_STRUCT_BEGIN = 2;
	static final int TYPE_STRUCT_END = 3;

	private final ByteArrayOutputStream mBytes = new ByteArrayOutputStream();

	/**
	 * The library packs tag and type in one byte; this takes two.
	 */
	private void writeHead(int type, int tag)
	{
		mBytes.write(tag);
		mBytes.write(type);
	}

	private void writeInt(int value)
	{
		for (int shift = 24; shift >= 0; shift -= 8)
		{
			mBytes.write(value >>> shift);
		}
	}

	public void write(int value, int tag)
	{
		writeHead(TYPE_INT, tag);
		writeInt(value);
	}

	public void write(String value, int tag)
	{
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeHead(TYPE_STRING, tag);
		writeInt(bytes.length);
		mBytes.write(bytes, 0, bytes.length);
	}

	public void write(JceStruct value, int tag)
	{
		writeHead(TYPE_STRUCT_BEGIN, tag);
		value.writeTo(this);
		writeHead(TYPE_STRUCT_END, 0);
	}

	public byte[] toByteArray()
	{
		return mBytes.toByteArray();
	}
}
