package TRom;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Device information carried inside requests under tag 0.
 * This code only creates it empty, so it holds no fields.
 */
public final class DeviceBaseInfo extends JceStruct
{
	public DeviceBaseInfo()
	{
	}

	@Override
	public boolean equals(Object o)
	{
		// With no fields, any two instances are equal, however they were made or read.
		return o instanceof DeviceBaseInfo;
	}

	public void writeTo(JceOutputStream _os)
	{
	}

	public void readFrom(JceInputStream _is)
	{
	}
}
