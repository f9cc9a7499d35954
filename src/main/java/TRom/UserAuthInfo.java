package TRom;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * User authorisation information carried inside requests under tag 1.
 * This code only creates it empty, so it holds no fields.
 */
public final class UserAuthInfo extends JceStruct
{
	public UserAuthInfo()
	{
	}

	@Override
	public boolean equals(Object o)
	{
		// With no fields, any two instances are equal; StructsTest relies on this after a read.
		return o instanceof UserAuthInfo;
	}

	public void writeTo(JceOutputStream _os)
	{
	}

	public void readFrom(JceInputStream _is)
	{
	}
}
