/*
 * Request message pairing the same device-info and user-auth structs with a phone number and a
 * security-code string. writeTo encodes the four fields in tag order 0 to 3, omitting any that are
 * null. readFrom decodes the same tags, the struct fields through class-wide cached templates and
 * the strings through readString. The tags in both methods must agree, and the constructor,
 * setters and public fields all write the same state.
 */
package TRom;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class LingnanPassReq extends JceStruct implements Cloneable
{
	public LingnanPassReq()
	{
	}

	public LingnanPassReq(
			DeviceBaseInfo stDeviceBaseInfo,
			UserAuthInfo stUserAuthInfo,
			String sPhoneNum,
			String sSecurityCode)
	{
		this.stDeviceBaseInfo = stDeviceBaseInfo;
		this.stUserAuthInfo = stUserAuthInfo;
		this.sPhoneNum = sPhoneNum;
		this.sSecurityCode = sSecurityCode;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == null)
			return false;
		// The cast assumes o is a LingnanPassReq; the result is true only when all four fields
		// match under JceUtil.equals.
		LingnanPassReq t = (LingnanPassReq) o;
		return (JceUtil.equals(this.stDeviceBaseInfo, t.stDeviceBaseInfo))
				&& (JceUtil.equals(this.stUserAuthInfo, t.stUserAuthInfo))
				&& (JceUtil.equals(this.sPhoneNum, t.sPhoneNum))
				&& (JceUtil.equals(this.sSecurityCode, t.sSecurityCode));
	}

	public int hashCode()
	{
		try
		{
			// Prints a stack trace on each call and returns 0 for every instance.
			throw new Exception("Need define key first!");
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}

	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		} catch (CloneNotSupportedException ex)
		{
			// Cannot happen because this class implements Cloneable.
			assert false; // impossible
		}
		return o;
	}

	public void writeTo(JceOutputStream _os)
	{
		// Each field goes out under its own tag only when non-null; for example, a request whose
		// sSecurityCode is null and whose other fields are set writes only tags 0, 1 and 2.
		if (null != this.stDeviceBaseInfo)
		{
			_os.write(this.stDeviceBaseInfo, 0);
		}
		if (null != this.stUserAuthInfo)
		{
			_os.write(this.stUserAuthInfo, 1);
		}
		if (null != this.sPhoneNum)
		{
			_os.write(this.sPhoneNum, 2);
		}
		if (null != this.sSecurityCode)
		{
			_os.write(this.sSecurityCode, 3);
		}
	}

	/**
	 * Created once per class on the first readFrom and reused as the templates for decoding tags 0
	 * and 1.
	 */
	static DeviceBaseInfo cache_stDeviceBaseInfo;
	static UserAuthInfo cache_stUserAuthInfo;

	public void readFrom(JceInputStream _is)
	{
		if (null == cache_stDeviceBaseInfo)
		{
			cache_stDeviceBaseInfo = new DeviceBaseInfo();
		}
		this.stDeviceBaseInfo = (DeviceBaseInfo) _is.read(
				cache_stDeviceBaseInfo, 0, false);
		if (null == cache_stUserAuthInfo)
		{
			cache_stUserAuthInfo = new UserAuthInfo();
		}
		this.stUserAuthInfo = (UserAuthInfo) _is.read(cache_stUserAuthInfo, 1,
				false);
		// Both strings are read as optional, matching the null checks in writeTo.
		this.sPhoneNum = _is.readString(2, false);
		this.sSecurityCode = _is.readString(3, false);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.stDeviceBaseInfo, "stDeviceBaseInfo");
		_ds.display(this.stUserAuthInfo, "stUserAuthInfo");
		_ds.display(this.sPhoneNum, "sPhoneNum");
		_ds.display(this.sSecurityCode, "sSecurityCode");
	}

	public DeviceBaseInfo getStDeviceBaseInfo()
	{
		return this.stDeviceBaseInfo;
	}

	public void setStDeviceBaseInfo(DeviceBaseInfo stDeviceBaseInfo_)
	{
		this.stDeviceBaseInfo = stDeviceBaseInfo_;
	}

	public UserAuthInfo getStUserAuthInfo()
	{
		return this.stUserAuthInfo;
	}

	public void setStUserAuthInfo(UserAuthInfo stUserAuthInfo_)
	{
		this.stUserAuthInfo = stUserAuthInfo_;
	}

	public String getSPhoneNum()
	{
		return this.sPhoneNum;
	}

	public void setSPhoneNum(String sPhoneNum_)
	{
		this.sPhoneNum = sPhoneNum_;
	}

	public String getSSecurityCode()
	{
		return this.sSecurityCode;
	}

	public void setSSecurityCode(String sSecurityCode_)
	{
		this.sSecurityCode = sSecurityCode_;
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.stDeviceBaseInfo, true);
		// The first three fields pass true, and only the last passes false.
		_ds.displaySimple(this.stUserAuthInfo, true);
		_ds.displaySimple(this.sPhoneNum, true);
		_ds.displaySimple(this.sSecurityCode, false);
	}

	public String className()
	{
		return "TRom.LingnanPassReq";
	}

	public String fullClassName()
	{
		return "TRom.LingnanPassReq";
	}

	public DeviceBaseInfo stDeviceBaseInfo = null;
	public UserAuthInfo stUserAuthInfo = null;
	public String sPhoneNum = "";
	public String sSecurityCode = "";
}
