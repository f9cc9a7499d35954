/*
 * Registers the phone number and code from the command line with userInfoSync, sends the same
 * request to checkVerifyCode so the number is confirmed, then asks for it through the asynchronous
 * getPhoneNumber. Each step prints the transport return value and the response's iRet.
 */
import TRom.DeviceBaseInfo;
import TRom.LingnanPassPhoneReq;
import TRom.LingnanPassReq;
import TRom.LingnanPassRsp;
import TRom.UserAuthInfo;
import TRom.WatchPayLingnanPassStubAndroid;
import TRom.WatchPayLingnanPassStubAndroid.GetPhoneNumberResult;

import java.util.concurrent.CompletableFuture;

import qrom.component.wup.apiv2.OutWrapper;

/**
 * Registers a phone number and code, confirms them and asks for the confirmed number:
 * java -Dwup.url=http://localhost:8080/ -cp target/classes example/LingnanPassExample.java PHONE CODE
 */
public class LingnanPassExample
{
	public static void main(String[] args) throws Exception
	{
		WatchPayLingnanPassStubAndroid stub = new WatchPayLingnanPassStubAndroid("WatchPayLingnanPass");
		// args[0] is the phone number and args[1] the code; with fewer than two arguments this
		// throws before any call.
		LingnanPassReq req = new LingnanPassReq(new DeviceBaseInfo(), new UserAuthInfo(), args[0], args[1]);

		OutWrapper<LingnanPassRsp> rsp = new OutWrapper<LingnanPassRsp>();
		int ret = stub.userInfoSync(req, rsp);
		System.out.println("userInfoSync: ret " + ret + ", iRet " + rsp.getOut().iRet);

		// Reusing req sends the registered pair, so WatchPayLingnanPassServer answers iRet 0; any
		// other code gives 1.
		ret = stub.checkVerifyCode(req, rsp);
		System.out.println("checkVerifyCode: ret " + ret + ", iRet " + rsp.getOut().iRet);

		CompletableFuture<GetPhoneNumberResult> phone = new CompletableFuture<GetPhoneNumberResult>();
		stub.asyncGetPhoneNumber(new LingnanPassPhoneReq(new DeviceBaseInfo(), new UserAuthInfo()), phone::complete);
		GetPhoneNumberResult result = phone.get();
		if (result.getErrorCode() != 0)
		{
			System.out.println("getPhoneNumber: error " + result.getErrorCode() + " " + result.getErrorMsg());
			return;
		}
		System.out.println("getPhoneNumber: ret " + result.getRet() + ", iRet " + result.getRsp().iRet
				+ ", sPhoneNum " + result.getRsp().sPhoneNum);
	}
}
