// Stand-in for the outside WUP client library's async call option, written from its callers in this project.
package qrom.component.wup.apiv2;

import java.util.concurrent.Executor;

/**
 * A call option with the executor that onFinished and onError run on; with none they run on the
 * call's own thread.
 */
public class AsyncWupOption extends WupOption
{
	final Executor mExecutor;

	public AsyncWupOption(WupType wupType)
	{
		this(new WupOption(wupType), null);
	}

	public AsyncWupOption(WupOption option, Executor executor)
	{
		super(option.mWupType);
		setUseUniPacketV3(option.isUseUniPacketV3());
		mExecutor = executor;
	}
}
