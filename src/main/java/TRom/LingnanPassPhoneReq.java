/*
 * Request message holding a device-info struct and a user-auth struct, serialized through the JCE
 * stream classes. writeTo emits each non-null field under tags 0 and 1, and readFrom reads the
 * same tags back, using class-wide cached instances as templates. display and displaySimple render
 * the fields for debugging. The tag numbers in writeTo and readFrom must stay in step.
 */
package TRom;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class LingnanPassPhoneReq extends JceStruct implements Cloneable
{
	public LingnanPassPhoneReq()
	{
	}

	public LingnanPassPhoneReq(
			DeviceBaseInfo stDeviceBaseInfo,
			UserAuthInfo stUserAuthInfo)
	{
		this.stDeviceBaseInfo = stDeviceBaseInfo;
		this.stUserAuthInfo = stUserAuthInfo;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == null)
			return false;
		// The argument is cast without a type check, so callers must pass a LingnanPassPhoneReq;
		// both fields are compared through JceUtil.equals.
		LingnanPassPhoneReq t = (LingnanPassPhoneReq) o;
		return (JceUtil.equals(this.stDeviceBaseInfo, t.stDeviceBaseInfo))
				&& (JceUtil.equals(this.stUserAuthInfo, t.stUserAuthInfo));
	}

	public int hashCode()
	{
		try
		{
			// Every call prints a stack trace and returns 0, so no field takes part in hashing.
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
			// Unreachable in practice because the class implements Cloneable.
			assert false; // impossible
		}
		return o;
	}

	public void writeTo(JceOutputStream _os)
	{
		// A null field is skipped rather than written, so a reader finds that tag absent.
		if (null != this.stDeviceBaseInfo)
		{
			_os.write(this.stDeviceBaseInfo, 0);
		}
		if (null != this.stUserAuthInfo)
		{
			_os.write(this.stUserAuthInfo, 1);
		}
	}

	/**
	 * Shared by all instances and created on the first readFrom; they serve only as the template
	 * objects passed to the stream reader.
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
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.stDeviceBaseInfo, "stDeviceBaseInfo");
		_ds.display(this.stUserAuthInfo, "stUserAuthInfo");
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

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.stDeviceBaseInfo, true);
		_ds.displaySimple(this.stUserAuthInfo, false);
	}

	public String className()
	{
		return "TRom.LingnanPassPhoneReq";
	}

	public String fullClassName()
	{
		return "TRom.LingnanPassPhoneReq";
	}

	public DeviceBaseInfo stDeviceBaseInfo = null;
	public UserAuthInfo stUserAuthInfo = null;
}
