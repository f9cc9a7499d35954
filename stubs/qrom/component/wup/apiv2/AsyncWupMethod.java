// Stand-in for the outside WUP client library's remote call, written from its callers in this project.
package qrom.component.wup.apiv2;

import com.qq.jce.wup.UniPacket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One call to a servant function. start() POSTs the request packet to the address in the system
 * property wup.url on a thread of its own, then reports through handleFinished or handleError.
 */
public abstract class AsyncWupMethod
{
	/** No connection or a failed transfer. */
	private static final int ERROR_IO = -1;
	/** The servant answered with an HTTP status other than 200. */
	private static final int ERROR_HTTP_STATUS = -2;
	/** The answer could not be decoded or read. */
	private static final int ERROR_DECODE = -3;

	private static final AtomicInteger sNextRequestId = new AtomicInteger(1);

	private final String mServantName;
	private final String mFuncName;
	protected final AsyncWupOption mWupOption;
	private int mRequestId;

	protected AsyncWupMethod(String servantName, String funcName, AsyncWupOption wupOption)
	{
		mServantName = servantName;
		mFuncName = funcName;
		mWupOption = wupOption;
	}

	protected abstract void fillReqUniPacket(UniPacket reqPacket);

	protected abstract void fillFieldsByUniPacket(UniPacket respPacket);

	public int getRequestId()
	{
		return mRequestId;
	}

	public void start()
	{
		mRequestId = sNextRequestId.getAndIncrement();
		new Thread(this::call, "wup-" + mFuncName + "-" + mRequestId).start();
	}

	private void call()
	{
		UniPacket reqPacket = new UniPacket();
		reqPacket.setServantName(mServantName);
		reqPacket.setFuncName(mFuncName);
		reqPacket.setRequestId(mRequestId);
		fillReqUniPacket(reqPacket);
		byte[] answer;
		try
		{
			HttpURLConnection connection = (HttpURLConnection) new URL(
					System.getProperty("wup.url", "http://localhost:8080/")).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream())
			{
				out.write(reqPacket.encode());
			}
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK)
			{
				connection.disconnect();
				handleError(ERROR_HTTP_STATUS, "HTTP status " + status);
				return;
			}
			try (InputStream in = connection.getInputStream())
			{
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;)
				{
					bytes.write(buf, 0, n);
				}
				answer = bytes.toByteArray();
			}
		} catch (IOException ex)
		{
			handleError(ERROR_IO, ex.toString());
			return;
		}
		try
		{
			UniPacket respPacket = new UniPacket();
			respPacket.decode(answer);
			fillFieldsByUniPacket(respPacket);
		} catch (RuntimeException ex)
		{
			handleError(ERROR_DECODE, ex.toString());
			return;
		}
		handleFinished();
	}

	protected void handleFinished()
	{
		if (mWupOption.mExecutor == null)
		{
			onFinished();
		}
		else
		{
			mWupOption.mExecutor.execute(this::onFinished);
		}
	}

	protected void handleError(int errorCode, String errorMsg)
	{
		if (mWupOption.mExecutor == null)
		{
			onError(errorCode, errorMsg);
		}
		else
		{
			mWupOption.mExecutor.execute(() -> onError(errorCode, errorMsg));
		}
	}

	protected void onFinished()
	{
	}

	protected void onError(int errorCode, String errorMsg)
	{
	}
}
