// Stand-in for the outside WUP library's call packet, written from its callers in this project.
package com.qq.jce.wup;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named values of one call, with its servant, function and request id. Each value is kept
 * encoded under tag 0 together with its type: "int" or the struct's class name.
 */
public class UniPacket
{
	private static final String TYPE_INT = "int";

	private String mServantName = "";
	private String mFuncName = "";
	private int mRequestId;
	private final Map<String, String> mTypes = new LinkedHashMap<String, String>();
	private final Map<String, byte[]> mValues = new LinkedHashMap<String, byte[]>();

	public void put(String name, Object value)
	{
		JceOutputStream os = new JceOutputStream();
		if (value instanceof Integer)
		{
			os.write((Integer) value, 0);
			mTypes.put(name, TYPE_INT);
		}
		else
		{
			os.write((JceStruct) value, 0);
			mTypes.put(name, value.getClass().getName());
		}
		mValues.put(name, os.toByteArray());
	}

	public Object get(String name)
	{
		String type = mTypes.get(name);
		if (type == null)
		{
			return null;
		}
		try
		{
			return getByClass(name, TYPE_INT.equals(type) ? Integer.valueOf(0)
					: Class.forName(type).asSubclass(JceStruct.class).getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException ex)
		{
			throw new IllegalStateException("cannot create " + type, ex);
		}
	}

	public Object getByClass(String name, Object prototype)
	{
		byte[] value = mValues.get(name);
		if (value == null)
		{
			return null;
		}
		JceInputStream is = new JceInputStream(value);
		if (prototype instanceof Integer)
		{
			return is.read(0, 0, true);
		}
		return is.read((JceStruct) prototype, 0, true);
	}

	public String getServantName()
	{
		return mServantName;
	}

	public void setServantName(String servantName)
	{
		mServantName = servantName;
	}

	public String getFuncName()
	{
		return mFuncName;
	}

	public void setFuncName(String funcName)
	{
		mFuncName = funcName;
	}

	public int getRequestId()
	{
		return mRequestId;
	}

	public void setRequestId(int requestId)
	{
		mRequestId = requestId;
	}

	/** Servant, function and request id, then the count of values and each name, type and bytes. */
	public byte[] encode()
	{
		// The library's UniPacket encodes a JCE RequestPacket after a four-byte length; this stub
		// writes its own DataOutputStream layout instead.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try
		{
			out.writeUTF(mServantName);
			out.writeUTF(mFuncName);
			out.writeInt(mRequestId);
			out.writeInt(mValues.size());
			for (Map.Entry<String, byte[]> entry : mValues.entrySet())
			{
				out.writeUTF(entry.getKey());
				out.writeUTF(mTypes.get(entry.getKey()));
				out.writeInt(entry.getValue().length);
				out.write(entry.getValue());
			}
		} catch (IOException ex)
		{
			throw new IllegalStateException(ex); // a byte array stream does not fail
		}
		return bytes.toByteArray();
	}

	public void decode(byte[] data)
	{
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
		try
		{
			mServantName = in.readUTF();
			mFuncName = in.readUTF();
			mRequestId = in.readInt();
			for (int count = in.readInt(); count > 0; count--)
			{
				String name = in.readUTF();
				mTypes.put(name, in.readUTF());
				byte[] value = new byte[in.readInt()];
				in.readFully(value);
				mValues.put(name, value);
			}
		} catch (IOException ex)
		{
			throw new IllegalArgumentException("cannot decode packet", ex);
		}
	}
}
