// Stand-in for the remote WatchPayLingnanPass servant, so that the client stub's calls can run on
// this machine. It serves one user and keeps its record in memory.
package server;

import TRom.LingnanPassPhoneReq;
import TRom.LingnanPassPhoneRsp;
import TRom.LingnanPassReq;
import TRom.LingnanPassRsp;

import com.qq.jce.wup.UniPacket;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Objects;

/**
 * Answers each POSTed request packet with a packet of the same servant, function and request id,
 * holding the return code under "" and the response under "rsp".
 */
public class WatchPayLingnanPassServer
{
	private String mPhoneNum;
	private String mSecurityCode;
	private String mConfirmedPhoneNum;

	/** Starts the servant on localhost; port 0 takes a free one. */
	public static HttpServer start(int port) throws IOException
	{
		WatchPayLingnanPassServer servant = new WatchPayLingnanPassServer();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", servant::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("WatchPayLingnanPass stand-in listening on port " + server.getAddress().getPort());
	}

	private synchronized void handle(HttpExchange exchange) throws IOException
	{
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = exchange.getRequestBody())
		{
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;)
			{
				body.write(buf, 0, n);
			}
		}
		UniPacket reqPacket = new UniPacket();
		reqPacket.decode(body.toByteArray());
		UniPacket rspPacket = new UniPacket();
		rspPacket.setServantName(reqPacket.getServantName());
		rspPacket.setFuncName(reqPacket.getFuncName());
		rspPacket.setRequestId(reqPacket.getRequestId());
		rspPacket.put("", 0);
		if ("userInfoSync".equals(reqPacket.getFuncName()))
		{
			LingnanPassReq req = (LingnanPassReq) reqPacket.getByClass("req", new LingnanPassReq());
			mPhoneNum = req.sPhoneNum;
			mSecurityCode = req.sSecurityCode;
			rspPacket.put("rsp", new LingnanPassRsp(0));
		}
		else if ("checkVerifyCode".equals(reqPacket.getFuncName()))
		{
			LingnanPassReq req = (LingnanPassReq) reqPacket.getByClass("req", new LingnanPassReq());
			boolean match = mPhoneNum != null && mPhoneNum.equals(req.sPhoneNum)
					&& Objects.equals(mSecurityCode, req.sSecurityCode);
			if (match)
			{
				mConfirmedPhoneNum = mPhoneNum;
			}
			rspPacket.put("rsp", new LingnanPassRsp(match ? 0 : 1));
		}
		else if ("getPhoneNumber".equals(reqPacket.getFuncName()))
		{
			reqPacket.getByClass("req", new LingnanPassPhoneReq());
			rspPacket.put("rsp", mConfirmedPhoneNum == null ? new LingnanPassPhoneRsp(1, "")
					: new LingnanPassPhoneRsp(0, mConfirmedPhoneNum));
		}
		else
		{
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] answer = rspPacket.encode();
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(answer);
		}
	}
}
