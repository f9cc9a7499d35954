// Stand-in for the outside WUP client library's call option, written from its callers in this project.
package qrom.component.wup.apiv2;

public class WupOption
{
	public enum WupType
	{
		WUP_NORMAL_REQUEST
	}

	final WupType mWupType;
	private boolean mUseUniPacketV3;

	public WupOption(WupType wupType)
	{
		mWupType = wupType;
	}

	public boolean isUseUniPacketV3()
	{
		return mUseUniPacketV3;
	}

	public void setUseUniPacketV3(boolean useUniPacketV3)
	{
		mUseUniPacketV3 = useUniPacketV3;
	}
}
