/*
 * Response message carrying an integer result code at tag 0 and a phone-number string at tag 1,
 * with JCE serialization, comparison and debug display.
 */
package TRom;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class LingnanPassPhoneRsp extends JceStruct implements Cloneable
{
	public LingnanPassPhoneRsp()
	{
	}

	public LingnanPassPhoneRsp(int iRet, String sPhoneNum)
	{
		this.iRet = iRet;
		this.sPhoneNum = sPhoneNum;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == null)
			return false;
		// Compares the result code and the string through JceUtil.equals; the cast requires an
		// argument of this class.
		LingnanPassPhoneRsp t = (LingnanPassPhoneRsp) o;
		return (JceUtil.equals(this.iRet, t.iRet))
				&& (JceUtil.equals(this.sPhoneNum, t.sPhoneNum));
	}

	public int hashCode()
	{
		try
		{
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
			assert false; // impossible
		}
		return o;
	}

	public void writeTo(JceOutputStream _os)
	{
		// The int is always written because a primitive cannot be null; the string is written only
		// when non-null.
		_os.write(this.iRet, 0);
		if (null != this.sPhoneNum)
		{
			_os.write(this.sPhoneNum, 1);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		// The current iRet is passed as the read's value argument, and false marks both tags
		// optional.
		this.iRet = _is.read(this.iRet, 0, false);
		this.sPhoneNum = _is.readString(1, false);
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iRet, "iRet");
		_ds.display(this.sPhoneNum, "sPhoneNum");
	}

	public int getIRet()
	{
		return this.iRet;
	}

	public void setIRet(int iRet_)
	{
		this.iRet = iRet_;
	}

	public String getSPhoneNum()
	{
		return this.sPhoneNum;
	}

	public void setSPhoneNum(String sPhoneNum_)
	{
		this.sPhoneNum = sPhoneNum_;
	}

	public void displaySimple(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		// Every field except the last passes true; the last passes false.
		_ds.displaySimple(this.iRet, true);
		_ds.displaySimple(this.sPhoneNum, false);
	}

	public String className()
	{
		return "TRom.LingnanPassPhoneRsp";
	}

	public String fullClassName()
	{
		return "TRom.LingnanPassPhoneRsp";
	}

	/**
	 * A freshly constructed response holds 0 and the empty string until readFrom or the setters
	 * run.
	 */
	public int iRet = 0;
	public String sPhoneNum = "";
}
