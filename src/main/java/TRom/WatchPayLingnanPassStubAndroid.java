/*
 * Client stub that sends three remote calls, checkVerifyCode, getPhoneNumber and userInfoSync, to
 * the servant named at construction, each in a callback form and a blocking form. For each call,
 * an abstract method class extending AsyncWupMethod writes the request under key "req" and reads
 * back an int under "" and a response under "rsp". An async subclass turns completion or error
 * into a Result for the caller's callback, and a sync subclass parks the calling thread on a
 * semaphore until one of them arrives. The public entry points validate arguments, set the request
 * before start(), then either return a WupHandle or wait, hand out the response through an
 * OutWrapper and return the int.
 */
package TRom;

import com.qq.jce.wup.UniPacket;

import java.util.concurrent.Semaphore;

import qrom.component.wup.apiv2.AsyncWupMethod;
import qrom.component.wup.apiv2.AsyncWupOption;
import qrom.component.wup.apiv2.OutWrapper;
import qrom.component.wup.apiv2.WupBaseResult;
import qrom.component.wup.apiv2.WupException;
import qrom.component.wup.apiv2.WupHandle;
import qrom.component.wup.apiv2.WupOption;

/**
 * The only state held across calls is the servant name, so one stub can issue any number of
 * concurrent calls; each call builds its own method object.
 */
public class WatchPayLingnanPassStubAndroid
{
	/**
	 * Assigned once in the constructor and passed to every method object as the target servant.
	 */
	private String mServantName;
	
	public WatchPayLingnanPassStubAndroid(String servantName)
	{
		mServantName = servantName;
	}
	
	public String getServantName()
	{
		return mServantName;
	}

	
	/**
	 * Called with exactly one result per async checkVerifyCode request, either the error form or
	 * the finished form.
	 */
	public interface ICheckVerifyCodeCallback
	{
		void onCheckVerifyCodeCallback(CheckVerifyCodeResult result);
	}
		
	/**
	 * Carries either the error code and message, when built by onError, or the request, response
	 * and return value, when built by onFinished. In the error form, req and rsp stay null and ret
	 * stays 0.
	 */
	public static class CheckVerifyCodeResult extends WupBaseResult
	{
		LingnanPassReq inReq;
		LingnanPassRsp outRsp;
		int ret;
		
		public CheckVerifyCodeResult()
		{
			
		}
		
		/**
		 * Error form: the code and message go to WupBaseResult and the payload fields are left at
		 * their defaults.
		 */
		public CheckVerifyCodeResult(int errorCode, String errorMsg)
		{
			super(errorCode, errorMsg);
		}
		
		public LingnanPassReq getReq()
		{
			return inReq;
		}
		
		/**
		 * Setters return this so onFinished can fill the result in a chain-friendly style.
		 */
		public CheckVerifyCodeResult setReq(LingnanPassReq req)
		{
			inReq = req;
			return this;
		}

		public LingnanPassRsp getRsp()
		{
			return outRsp;
		}
		
		public CheckVerifyCodeResult setRsp(LingnanPassRsp rsp)
		{
			outRsp = rsp;
			return this;
		}

		public int getRet()
		{
			return ret;
		}
		
		public CheckVerifyCodeResult setRet(int ret)
		{
			this.ret = ret;
			return this;
		}		
	}
	
	/**
	 * Holds the request and the decoded reply for one checkVerifyCode call and does the packet
	 * encoding shared by the async and sync subclasses. The fields are package-visible and are
	 * filled by setReq before start() and by fillFieldsByUniPacket after the reply.
	 */
	private static abstract class CheckVerifyCodeBaseMethod extends AsyncWupMethod
	{
		LingnanPassReq inReq;
		LingnanPassRsp outRsp;
		int ret;
		
		public CheckVerifyCodeBaseMethod(String servantName, AsyncWupOption wupOption)
		{
			// The string passed here is the remote function name; the other two calls differ only
			// in this name and in their request and response types.
			super(servantName, "checkVerifyCode", wupOption);			
		}
		
		public LingnanPassReq getReq()
		{
			return inReq;
		}
		
		public void setReq(LingnanPassReq req)
		{
			inReq = req;
		}
		
		public LingnanPassRsp getRsp()
		{
			return outRsp;
		}

		public int getRet()
		{
			return ret;
		}
		
		/**
		 * Writes the request under "req"; setReq must have been called before start(), or a null
		 * request is put.
		 */
		protected void fillReqUniPacket(UniPacket reqPacket)
		{
			reqPacket.put("req", inReq);
		}

		/**
		 * Decodes the reply into ret and outRsp, so getRet and getRsp only hold meaningful values
		 * after this has run.
		 */
		protected void fillFieldsByUniPacket(UniPacket respPacket)
		{
			// The V3 branch hands getByClass a default value (0 or a fresh LingnanPassRsp) to fix
			// the decoded type, while the other branch uses plain get and casts. In both branches
			// the Integer cast is unboxed into the int field.
			if (mWupOption.isUseUniPacketV3())
			{
				ret = (Integer)respPacket.getByClass("", 0);
				outRsp = (LingnanPassRsp)respPacket.getByClass("rsp", new LingnanPassRsp());

			}
			else
			{
				ret = (Integer)respPacket.get("");
				outRsp = (LingnanPassRsp)respPacket.get("rsp");
			}

		}		
	}
	
	/**
	 * Delivers the outcome of one async call to the caller's callback, copying the request id so
	 * the caller can match the result to the WupHandle it got.
	 */
	private static class AsyncCheckVerifyCodeMethod extends CheckVerifyCodeBaseMethod
	{
		private ICheckVerifyCodeCallback mCheckVerifyCodeCallback;
		
		public AsyncCheckVerifyCodeMethod(String servantName, AsyncWupOption wupOption, ICheckVerifyCodeCallback checkVerifyCodeCallback)
		{
			super(servantName, wupOption);
			mCheckVerifyCodeCallback = checkVerifyCodeCallback;
		}
		
		/**
		 * Error path: only the code, message and request id are set, so the callback sees null req
		 * and rsp.
		 */
		protected void onError(int errorCode, String errorMsg)
		{
			CheckVerifyCodeResult result = new CheckVerifyCodeResult(errorCode, errorMsg);
			result.setRequestId(getRequestId());
			mCheckVerifyCodeCallback.onCheckVerifyCodeCallback(result);
		}

		/**
		 * Success path: copies the request plus the decoded rsp and ret, which
		 * fillFieldsByUniPacket has already filled.
		 */
		protected void onFinished()
		{
			CheckVerifyCodeResult result = new CheckVerifyCodeResult();
			result.setRequestId(getRequestId());
			result.setReq(getReq());			
			result.setRsp(getRsp());
			result.setRet(getRet());
			mCheckVerifyCodeCallback.onCheckVerifyCodeCallback(result);
		}		
	}

	/**
	 * Turns the asynchronous method into a blocking one: the calling thread waits on the
	 * semaphore, and the completion or error hook releases it.
	 */
	private static class SyncCheckVerifyCodeMethod extends CheckVerifyCodeBaseMethod
	{
		/**
		 * Starts with zero permits, so acquire blocks until handleFinished or handleError releases
		 * one. If the reply comes before waitResponse is called, the stored permit lets acquire
		 * return at once, so no wake-up is lost.
		 */
		private Semaphore mSemaphore = new Semaphore(0);
		/**
		 * Stays null on success; set only by handleError before the release, so the waiting thread
		 * sees it after acquire returns.
		 */
		private WupException mWupException;
		
		public SyncCheckVerifyCodeMethod(String servantName, AsyncWupOption wupOption)
		{
			super(servantName, wupOption);
		}
		
		/**
		 * Blocks the caller until exactly one release; an interrupt while waiting surfaces as
		 * InterruptedException.
		 */
		public void waitResponse() throws InterruptedException
		{
			mSemaphore.acquire();
		}
		
		/**
		 * Success only releases; the caller then reads getRsp and getRet straight from this
		 * object.
		 */
		protected void handleFinished()
		{
			mSemaphore.release();
		}
		
		/**
		 * The exception is stored before release so that checkVerifyCode finds it once
		 * waitResponse returns.
		 */
		protected void handleError(int errorCode, String errorMsg)
		{
			mWupException = new WupException(errorCode, errorMsg);
			mSemaphore.release();
		}
		
		public WupException getWupException()
		{
			return mWupException;
		}
	}
	
	/**
	 * Uses a WUP_NORMAL_REQUEST option as the default.
	 */
	public WupHandle asyncCheckVerifyCode(LingnanPassReq inReq, ICheckVerifyCodeCallback checkVerifyCodeCallback) throws WupException
	{
		return asyncCheckVerifyCode(inReq, checkVerifyCodeCallback,
				new AsyncWupOption(WupOption.WupType.WUP_NORMAL_REQUEST));
	}
	
	/**
	 * Starts the call without blocking and returns a handle on the running method; the result
	 * arrives later through the callback.
	 */
	public WupHandle asyncCheckVerifyCode(LingnanPassReq inReq, ICheckVerifyCodeCallback checkVerifyCodeCallback, 
		AsyncWupOption option) throws WupException
	{
		// The checks run callback, then option, then request, so with all three null the message
		// names the callback.
		if (checkVerifyCodeCallback == null)
		{
			throw new IllegalArgumentException("checkVerifyCodeCallback should not be null");
		}
		
		if (option == null)
		{
			throw new IllegalArgumentException("option should not be null");
		}
		
		if (inReq == null)
		{
			throw new IllegalArgumentException("inReq should not be null");
		}
		
		// A new method object per call, so concurrent calls share nothing but the servant name.
		AsyncCheckVerifyCodeMethod checkVerifyCodeMethod = new AsyncCheckVerifyCodeMethod(getServantName(), option, checkVerifyCodeCallback);
		checkVerifyCodeMethod.setReq(inReq);
		// The request must be set before start(), since fillReqUniPacket reads it when the packet
		// is built.
		checkVerifyCodeMethod.start();
		
		return new WupHandle(checkVerifyCodeMethod);
	}
	
	/**
	 * Blocking form with a WUP_NORMAL_REQUEST default option.
	 */
	public int checkVerifyCode(LingnanPassReq inReq, OutWrapper<LingnanPassRsp> outRsp) throws WupException
	{
		return checkVerifyCode(inReq, outRsp, 
				new WupOption(WupOption.WupType.WUP_NORMAL_REQUEST));
	}

	/**
	 * Blocks until the reply or an error, puts the response into outRsp and returns the remote
	 * int. On an error, outRsp is left untouched and the stored WupException is thrown.
	 */
	public int checkVerifyCode(LingnanPassReq inReq, OutWrapper<LingnanPassRsp> outRsp, WupOption option) throws WupException
	{
		if (option == null)
		{
			throw new IllegalArgumentException("option should not be null");
		}
		
		if (inReq == null)
		{
			throw new IllegalArgumentException("inReq should not be null");
		}
		
		if (outRsp == null)
		{
			throw new IllegalArgumentException("outRsp should not be null");
		}
		
		// The caller's WupOption is wrapped into an AsyncWupOption with null as the second
		// argument, because the method classes take only the async option type.
		SyncCheckVerifyCodeMethod syncCheckVerifyCodeMethod = new SyncCheckVerifyCodeMethod(getServantName(),
				new AsyncWupOption(option, null));
		syncCheckVerifyCodeMethod.setReq(inReq);
		syncCheckVerifyCodeMethod.start();
		
		try
		{
			// The semaphore is the only thing that suspends this thread; start() itself does not
			// wait.
			syncCheckVerifyCodeMethod.waitResponse();
		}
		catch (InterruptedException e)
		{
			// An interrupt is rethrown as a WupException with code -17 and the interrupt's
			// message.
			throw new WupException(-17, e.getMessage());
		}
		
		// Non-null only when handleError ran, so this separates the error path from the success
		// path.
		if (syncCheckVerifyCodeMethod.getWupException() != null)
		{
			throw syncCheckVerifyCodeMethod.getWupException();
		}
		
		// outRsp receives whatever fillFieldsByUniPacket decoded under "rsp", which may be null.
		outRsp.setOut(syncCheckVerifyCodeMethod.getRsp());
		
		return syncCheckVerifyCodeMethod.getRet();
	}

	/**
	 * Called once per async getPhoneNumber request with either the error or the finished result.
	 */
	public interface IGetPhoneNumberCallback
	{
		void onGetPhoneNumberCallback(GetPhoneNumberResult result);
	}
		
	/**
	 * Same shape as CheckVerifyCodeResult but typed for the phone request and response; the error
	 * form leaves req and rsp null and ret 0.
	 */
	public static class GetPhoneNumberResult extends WupBaseResult
	{
		LingnanPassPhoneReq inReq;
		LingnanPassPhoneRsp outRsp;
		int ret;
		
		public GetPhoneNumberResult()
		{
			
		}
		
		public GetPhoneNumberResult(int errorCode, String errorMsg)
		{
			super(errorCode, errorMsg);
		}
		
		public LingnanPassPhoneReq getReq()
		{
			return inReq;
		}
		
		public GetPhoneNumberResult setReq(LingnanPassPhoneReq req)
		{
			inReq = req;
			return this;
		}

		public LingnanPassPhoneRsp getRsp()
		{
			return outRsp;
		}
		
		public GetPhoneNumberResult setRsp(LingnanPassPhoneRsp rsp)
		{
			outRsp = rsp;
			return this;
		}

		public int getRet()
		{
			return ret;
		}
		
		public GetPhoneNumberResult setRet(int ret)
		{
			this.ret = ret;
			return this;
		}		
	}
	
	/**
	 * Encodes the request under "req" and decodes "" into ret and "rsp" into outRsp for the
	 * getPhoneNumber call.
	 */
	private static abstract class GetPhoneNumberBaseMethod extends AsyncWupMethod
	{
		LingnanPassPhoneReq inReq;
		LingnanPassPhoneRsp outRsp;
		int ret;
		
		public GetPhoneNumberBaseMethod(String servantName, AsyncWupOption wupOption)
		{
			super(servantName, "getPhoneNumber", wupOption);			
		}
		
		public LingnanPassPhoneReq getReq()
		{
			return inReq;
		}
		
		public void setReq(LingnanPassPhoneReq req)
		{
			inReq = req;
		}
		
		public LingnanPassPhoneRsp getRsp()
		{
			return outRsp;
		}

		public int getRet()
		{
			return ret;
		}
		
		protected void fillReqUniPacket(UniPacket reqPacket)
		{
			reqPacket.put("req", inReq);
		}

		/**
		 * Like the other decoders, the V3 branch passes a default value to getByClass, while the
		 * legacy branch uses get and a cast.
		 */
		protected void fillFieldsByUniPacket(UniPacket respPacket)
		{
			if (mWupOption.isUseUniPacketV3())
			{
				ret = (Integer)respPacket.getByClass("", 0);
				outRsp = (LingnanPassPhoneRsp)respPacket.getByClass("rsp", new LingnanPassPhoneRsp());

			}
			else
			{
				ret = (Integer)respPacket.get("");
				outRsp = (LingnanPassPhoneRsp)respPacket.get("rsp");
			}

		}		
	}
	
	/**
	 * Builds a GetPhoneNumberResult on error or completion and passes it, tagged with the request
	 * id, to the callback.
	 */
	private static class AsyncGetPhoneNumberMethod extends GetPhoneNumberBaseMethod
	{
		private IGetPhoneNumberCallback mGetPhoneNumberCallback;
		
		public AsyncGetPhoneNumberMethod(String servantName, AsyncWupOption wupOption, IGetPhoneNumberCallback getPhoneNumberCallback)
		{
			super(servantName, wupOption);
			mGetPhoneNumberCallback = getPhoneNumberCallback;
		}
		
		protected void onError(int errorCode, String errorMsg)
		{
			GetPhoneNumberResult result = new GetPhoneNumberResult(errorCode, errorMsg);
			result.setRequestId(getRequestId());
			mGetPhoneNumberCallback.onGetPhoneNumberCallback(result);
		}

		protected void onFinished()
		{
			GetPhoneNumberResult result = new GetPhoneNumberResult();
			result.setRequestId(getRequestId());
			result.setReq(getReq());			
			result.setRsp(getRsp());
			result.setRet(getRet());
			mGetPhoneNumberCallback.onGetPhoneNumberCallback(result);
		}		
	}

	/**
	 * Blocking variant: a zero-permit semaphore released once by handleFinished or handleError,
	 * with the error saved first.
	 */
	private static class SyncGetPhoneNumberMethod extends GetPhoneNumberBaseMethod
	{
		private Semaphore mSemaphore = new Semaphore(0);
		private WupException mWupException;
		
		public SyncGetPhoneNumberMethod(String servantName, AsyncWupOption wupOption)
		{
			super(servantName, wupOption);
		}
		
		public void waitResponse() throws InterruptedException
		{
			mSemaphore.acquire();
		}
		
		protected void handleFinished()
		{
			mSemaphore.release();
		}
		
		protected void handleError(int errorCode, String errorMsg)
		{
			mWupException = new WupException(errorCode, errorMsg);
			mSemaphore.release();
		}
		
		public WupException getWupException()
		{
			return mWupException;
		}
	}
	
	/**
	 * Defaults to a WUP_NORMAL_REQUEST option.
	 */
	public WupHandle asyncGetPhoneNumber(LingnanPassPhoneReq inReq, IGetPhoneNumberCallback getPhoneNumberCallback) throws WupException
	{
		return asyncGetPhoneNumber(inReq, getPhoneNumberCallback,
				new AsyncWupOption(WupOption.WupType.WUP_NORMAL_REQUEST));
	}
	
	/**
	 * Checks callback, option and request for null in that order, then sets the request before
	 * start() and returns a handle.
	 */
	public WupHandle asyncGetPhoneNumber(LingnanPassPhoneReq inReq, IGetPhoneNumberCallback getPhoneNumberCallback, 
		AsyncWupOption option) throws WupException
	{
		if (getPhoneNumberCallback == null)
		{
			throw new IllegalArgumentException("getPhoneNumberCallback should not be null");
		}
		
		if (option == null)
		{
			throw new IllegalArgumentException("option should not be null");
		}
		
		if (inReq == null)
		{
			throw new IllegalArgumentException("inReq should not be null");
		}
		
		AsyncGetPhoneNumberMethod getPhoneNumberMethod = new AsyncGetPhoneNumberMethod(getServantName(), option, getPhoneNumberCallback);
		getPhoneNumberMethod.setReq(inReq);
		getPhoneNumberMethod.start();
		
		return new WupHandle(getPhoneNumberMethod);
	}
	
	/**
	 * Blocking getPhoneNumber with a WUP_NORMAL_REQUEST default option.
	 */
	public int getPhoneNumber(LingnanPassPhoneReq inReq, OutWrapper<LingnanPassPhoneRsp> outRsp) throws WupException
	{
		return getPhoneNumber(inReq, outRsp, 
				new WupOption(WupOption.WupType.WUP_NORMAL_REQUEST));
	}

	/**
	 * Waits for the reply, rethrows a stored error, and otherwise fills outRsp and returns the
	 * remote int.
	 */
	public int getPhoneNumber(LingnanPassPhoneReq inReq, OutWrapper<LingnanPassPhoneRsp> outRsp, WupOption option) throws WupException
	{
		if (option == null)
		{
			throw new IllegalArgumentException("option should not be null");
		}
		
		if (inReq == null)
		{
			throw new IllegalArgumentException("inReq should not be null");
		}
		
		if (outRsp == null)
		{
			throw new IllegalArgumentException("outRsp should not be null");
		}
		
		// The WupOption is wrapped into an AsyncWupOption with a null second argument so the sync
		// method can run on the async machinery.
		SyncGetPhoneNumberMethod syncGetPhoneNumberMethod = new SyncGetPhoneNumberMethod(getServantName(),
				new AsyncWupOption(option, null));
		syncGetPhoneNumberMethod.setReq(inReq);
		syncGetPhoneNumberMethod.start();
		
		try
		{
			syncGetPhoneNumberMethod.waitResponse();
		}
		catch (InterruptedException e)
		{
			// An interrupt while waiting becomes a WupException with code -17.
			throw new WupException(-17, e.getMessage());
		}
		
		if (syncGetPhoneNumberMethod.getWupException() != null)
		{
			throw syncGetPhoneNumberMethod.getWupException();
		}
		
		outRsp.setOut(syncGetPhoneNumberMethod.getRsp());
		
		return syncGetPhoneNumberMethod.getRet();
	}

	/**
	 * Called once per async userInfoSync request.
	 */
	public interface IUserInfoSyncCallback
	{
		void onUserInfoSyncCallback(UserInfoSyncResult result);
	}
		
	/**
	 * Uses the same LingnanPassReq and LingnanPassRsp types as the checkVerifyCode result; only
	 * the remote function name differs.
	 */
	public static class UserInfoSyncResult extends WupBaseResult
	{
		LingnanPassReq inReq;
		LingnanPassRsp outRsp;
		int ret;
		
		public UserInfoSyncResult()
		{
			
		}
		
		public UserInfoSyncResult(int errorCode, String errorMsg)
		{
			super(errorCode, errorMsg);
		}
		
		public LingnanPassReq getReq()
		{
			return inReq;
		}
		
		public UserInfoSyncResult setReq(LingnanPassReq req)
		{
			inReq = req;
			return this;
		}

		public LingnanPassRsp getRsp()
		{
			return outRsp;
		}
		
		public UserInfoSyncResult setRsp(LingnanPassRsp rsp)
		{
			outRsp = rsp;
			return this;
		}

		public int getRet()
		{
			return ret;
		}
		
		public UserInfoSyncResult setRet(int ret)
		{
			this.ret = ret;
			return this;
		}		
	}
	
	/**
	 * Packet encoding and decoding for the userInfoSync call, the same as the checkVerifyCode base
	 * apart from the function name.
	 */
	private static abstract class UserInfoSyncBaseMethod extends AsyncWupMethod
	{
		LingnanPassReq inReq;
		LingnanPassRsp outRsp;
		int ret;
		
		public UserInfoSyncBaseMethod(String servantName, AsyncWupOption wupOption)
		{
			super(servantName, "userInfoSync", wupOption);			
		}
		
		public LingnanPassReq getReq()
		{
			return inReq;
		}
		
		public void setReq(LingnanPassReq req)
		{
			inReq = req;
		}
		
		public LingnanPassRsp getRsp()
		{
			return outRsp;
		}

		public int getRet()
		{
			return ret;
		}
		
		protected void fillReqUniPacket(UniPacket reqPacket)
		{
			reqPacket.put("req", inReq);
		}

		/**
		 * Fills ret and outRsp from the reply; the V3 flag on the option chooses between
		 * getByClass with defaults and plain get with casts.
		 */
		protected void fillFieldsByUniPacket(UniPacket respPacket)
		{
			if (mWupOption.isUseUniPacketV3())
			{
				ret = (Integer)respPacket.getByClass("", 0);
				outRsp = (LingnanPassRsp)respPacket.getByClass("rsp", new LingnanPassRsp());

			}
			else
			{
				ret = (Integer)respPacket.get("");
				outRsp = (LingnanPassRsp)respPacket.get("rsp");
			}

		}		
	}
	
	/**
	 * Forwards error or completion to the userInfoSync callback as a UserInfoSyncResult carrying
	 * the request id.
	 */
	private static class AsyncUserInfoSyncMethod extends UserInfoSyncBaseMethod
	{
		private IUserInfoSyncCallback mUserInfoSyncCallback;
		
		public AsyncUserInfoSyncMethod(String servantName, AsyncWupOption wupOption, IUserInfoSyncCallback userInfoSyncCallback)
		{
			super(servantName, wupOption);
			mUserInfoSyncCallback = userInfoSyncCallback;
		}
		
		protected void onError(int errorCode, String errorMsg)
		{
			UserInfoSyncResult result = new UserInfoSyncResult(errorCode, errorMsg);
			result.setRequestId(getRequestId());
			mUserInfoSyncCallback.onUserInfoSyncCallback(result);
		}

		protected void onFinished()
		{
			UserInfoSyncResult result = new UserInfoSyncResult();
			result.setRequestId(getRequestId());
			result.setReq(getReq());			
			result.setRsp(getRsp());
			result.setRet(getRet());
			mUserInfoSyncCallback.onUserInfoSyncCallback(result);
		}		
	}

	/**
	 * Blocking variant; the saved exception is written before the release, so the waiter sees it
	 * after acquire.
	 */
	private static class SyncUserInfoSyncMethod extends UserInfoSyncBaseMethod
	{
		private Semaphore mSemaphore = new Semaphore(0);
		private WupException mWupException;
		
		public SyncUserInfoSyncMethod(String servantName, AsyncWupOption wupOption)
		{
			super(servantName, wupOption);
		}
		
		public void waitResponse() throws InterruptedException
		{
			mSemaphore.acquire();
		}
		
		protected void handleFinished()
		{
			mSemaphore.release();
		}
		
		protected void handleError(int errorCode, String errorMsg)
		{
			mWupException = new WupException(errorCode, errorMsg);
			mSemaphore.release();
		}
		
		public WupException getWupException()
		{
			return mWupException;
		}
	}
	
	/**
	 * Defaults to a WUP_NORMAL_REQUEST option.
	 */
	public WupHandle asyncUserInfoSync(LingnanPassReq inReq, IUserInfoSyncCallback userInfoSyncCallback) throws WupException
	{
		return asyncUserInfoSync(inReq, userInfoSyncCallback,
				new AsyncWupOption(WupOption.WupType.WUP_NORMAL_REQUEST));
	}
	
	/**
	 * Validates callback, option and request in that order, sets the request before start(), and
	 * returns a handle on the running method.
	 */
	public WupHandle asyncUserInfoSync(LingnanPassReq inReq, IUserInfoSyncCallback userInfoSyncCallback, 
		AsyncWupOption option) throws WupException
	{
		if (userInfoSyncCallback == null)
		{
			throw new IllegalArgumentException("userInfoSyncCallback should not be null");
		}
		
		if (option == null)
		{
			throw new IllegalArgumentException("option should not be null");
		}
		
		if (inReq == null)
		{
			throw new IllegalArgumentException("inReq should not be null");
		}
		
		AsyncUserInfoSyncMethod userInfoSyncMethod = new AsyncUserInfoSyncMethod(getServantName(), option, userInfoSyncCallback);
		userInfoSyncMethod.setReq(inReq);
		userInfoSyncMethod.start();
		
		return new WupHandle(userInfoSyncMethod);
	}
	
	/**
	 * Blocking userInfoSync with a WUP_NORMAL_REQUEST default option.
	 */
	public int userInfoSync(LingnanPassReq inReq, OutWrapper<LingnanPassRsp> outRsp) throws WupException
	{
		return userInfoSync(inReq, outRsp, 
				new WupOption(WupOption.WupType.WUP_NORMAL_REQUEST));
	}

	/**
	 * Same flow as the other blocking calls: validate, start, wait on the semaphore, rethrow any
	 * stored error, then fill outRsp.
	 */
	public int userInfoSync(LingnanPassReq inReq, OutWrapper<LingnanPassRsp> outRsp, WupOption option) throws WupException
	{
		if (option == null)
		{
			throw new IllegalArgumentException("option should not be null");
		}
		
		if (inReq == null)
		{
			throw new IllegalArgumentException("inReq should not be null");
		}
		
		if (outRsp == null)
		{
			throw new IllegalArgumentException("outRsp should not be null");
		}
		
		// A fresh sync method per call, with the option wrapped and a null second argument.
		SyncUserInfoSyncMethod syncUserInfoSyncMethod = new SyncUserInfoSyncMethod(getServantName(),
				new AsyncWupOption(option, null));
		syncUserInfoSyncMethod.setReq(inReq);
		syncUserInfoSyncMethod.start();
		
		try
		{
			syncUserInfoSyncMethod.waitResponse();
		}
		catch (InterruptedException e)
		{
			// Interrupts are reported as a WupException with code -17 and the interrupt's message.
			throw new WupException(-17, e.getMessage());
		}
		
		if (syncUserInfoSyncMethod.getWupException() != null)
		{
			throw syncUserInfoSyncMethod.getWupException();
		}
		
		outRsp.setOut(syncUserInfoSyncMethod.getRsp());
		
		// Returns the int decoded under key "", and only on the success path.
		return syncUserInfoSyncMethod.getRet();
	}


}
