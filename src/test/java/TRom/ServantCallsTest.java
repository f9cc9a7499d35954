/*
 * Drives WatchPayLingnanPassStubAndroid against a WatchPayLingnanPassServer started for each test
 * on a port the system picks, whose address goes into the wup.url property. Each test gets a new
 * servant, so no stored phone number or confirmed number carries over from another test. The tests
 * cover the sync and async forms of the calls, the order of calls the servant needs before
 * getPhoneNumber returns a number, refusal of null arguments, and failure with no servant
 * listening.
 */
package TRom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import TRom.WatchPayLingnanPassStubAndroid.CheckVerifyCodeResult;
import TRom.WatchPayLingnanPassStubAndroid.UserInfoSyncResult;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import qrom.component.wup.apiv2.AsyncWupOption;
import qrom.component.wup.apiv2.OutWrapper;
import qrom.component.wup.apiv2.WupException;
import qrom.component.wup.apiv2.WupHandle;
import qrom.component.wup.apiv2.WupOption;
import server.WatchPayLingnanPassServer;

/**
 * The stub's calls against the stand-in servant, started on a free port for each test.
 */
public class ServantCallsTest
{
	private final WatchPayLingnanPassStubAndroid stub = new WatchPayLingnanPassStubAndroid("WatchPayLingnanPass");
	private HttpServer server;

	@Before
	public void startServant() throws Exception
	{
		// Port 0 lets the system choose a free port, read back below.
		server = WatchPayLingnanPassServer.start(0);
		// Points the stub's requests at this test's servant instead of the default address.
		System.setProperty("wup.url", "http://localhost:" + server.getAddress().getPort() + "/");
	}

	@After
	public void stopServant()
	{
		server.stop(0);
	}

	private static LingnanPassReq req(String phone, String code)
	{
		return new LingnanPassReq(new DeviceBaseInfo(), new UserAuthInfo(), phone, code);
	}

	/**
	 * Asserts that the transport return value is 0 and gives the servant's own result code from
	 * the response.
	 */
	private int userInfoSync(String phone, String code) throws WupException
	{
		OutWrapper<LingnanPassRsp> rsp = new OutWrapper<LingnanPassRsp>();
		int ret = stub.userInfoSync(req(phone, code), rsp);
		assertEquals(0, ret);
		return rsp.getOut().iRet;
	}

	@Test
	public void userInfoSync() throws Exception
	{
		assertEquals(0, userInfoSync("13800000000", "1234"));
	}

	@Test
	public void checkVerifyCode() throws Exception
	{
		// The check only matches after this registration has stored the same phone and code.
		userInfoSync("13800000000", "1234");
		AsyncWupOption option = new AsyncWupOption(WupOption.WupType.WUP_NORMAL_REQUEST);
		option.setUseUniPacketV3(true);
		CompletableFuture<CheckVerifyCodeResult> done = new CompletableFuture<CheckVerifyCodeResult>();
		LingnanPassReq right = req("13800000000", "1234");
		WupHandle handle = stub.asyncCheckVerifyCode(right, done::complete, option);
		// The timeout makes a callback that never arrives fail the test instead of hanging it.
		CheckVerifyCodeResult result = done.get(10, TimeUnit.SECONDS);
		assertEquals(0, result.getErrorCode());
		assertEquals(handle.getRequestId(), result.getRequestId());
		assertEquals(right, result.getReq());
		assertEquals(0, result.getRet());
		assertEquals(0, result.getRsp().iRet);
	}

	@Test
	public void getPhoneNumber() throws Exception
	{
		OutWrapper<LingnanPassPhoneRsp> phone = new OutWrapper<LingnanPassPhoneRsp>();
		LingnanPassPhoneReq phoneReq = new LingnanPassPhoneReq(new DeviceBaseInfo(), new UserAuthInfo());
		assertEquals(0, stub.getPhoneNumber(phoneReq, phone));
		// With nothing confirmed yet, the servant answers iRet 1 and an empty number.
		assertEquals(new LingnanPassPhoneRsp(1, ""), phone.getOut());

		userInfoSync("13800000000", "1234");
		OutWrapper<LingnanPassRsp> checked = new OutWrapper<LingnanPassRsp>();
		stub.checkVerifyCode(req("13800000000", "1234"), checked);
		// The correct check confirms 13800000000; the wrong code then gets iRet 1 but leaves the
		// confirmation in place, because the servant only sets the confirmed number on a match and
		// never clears it.
		stub.checkVerifyCode(req("13800000000", "0000"), checked);
		assertEquals(1, checked.getOut().iRet);
		stub.getPhoneNumber(phoneReq, phone);
		assertEquals(new LingnanPassPhoneRsp(0, "13800000000"), phone.getOut());
	}

	@Test
	public void nullArgumentsAreRefusedBeforeAnyRequest()
	{
		// with no servant, a request that started would fail with WupException instead
		server.stop(0);
		// Each call passes one null argument: the callback, the request, a third argument of
		// checkVerifyCode, or the out wrapper.
		assertThrows(IllegalArgumentException.class, () -> stub.asyncUserInfoSync(req("1", "2"), null));
		assertThrows(IllegalArgumentException.class, () -> stub.asyncGetPhoneNumber(null, result -> { }));
		assertThrows(IllegalArgumentException.class,
				() -> stub.checkVerifyCode(req("1", "2"), new OutWrapper<LingnanPassRsp>(), null));
		assertThrows(IllegalArgumentException.class, () -> stub.userInfoSync(req("1", "2"), null));
	}

	@Test
	public void noServantIsAnError() throws Exception
	{
		server.stop(0);
		WupException thrown = assertThrows(WupException.class,
				() -> stub.userInfoSync(req("1", "2"), new OutWrapper<LingnanPassRsp>()));
		// Only a negative code is required, not a particular value.
		assertTrue(thrown.getErrorCode() < 0);
		CompletableFuture<UserInfoSyncResult> done = new CompletableFuture<UserInfoSyncResult>();
		stub.asyncUserInfoSync(req("1", "2"), done::complete);
		UserInfoSyncResult result = done.get(10, TimeUnit.SECONDS);
		// The async form reports the failure in its result instead of throwing, and carries no
		// response.
		assertNotEquals(0, result.getErrorCode());
		assertNull(result.getRsp());
	}
}
