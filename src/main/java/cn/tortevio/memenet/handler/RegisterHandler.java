/*
 * Starts a clustered Vert.x instance and, once it is up, prepares the HTTP web client and
 * registers event-bus consumers that route user and device requests to a single UserHandler and a
 * single DeviceHandler. Both handlers get the same config, which main fills with memenetUrl.
 */
package cn.tortevio.memenet.handler;

import cn.tortevio.memenet.client.HttpClient;
import cn.tortevio.memenet.handler.device.DeviceHandler;
import cn.tortevio.memenet.handler.user.UserHandler;
import cn.tortevio.reg.EventbusAddr;
import cn.tortevio.reg.memenet.MemenetAddr;

import io.vertx.core.AsyncResult;
import io.vertx.core.Vertx;
import io.vertx.core.VertxOptions;
import io.vertx.core.json.JsonObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RegisterHandler implements EventbusAddr {

	private static Logger logger = LogManager.getLogger(RegisterHandler.class);

	private JsonObject config;

	public RegisterHandler(JsonObject config){
		this.config = config;
	}

	/**
	 * With no command-line argument, args[0] throws before Vert.x starts.
	 */
	public static void main(String[] args){
		Vertx.clusteredVertx(new VertxOptions(), new RegisterHandler(new JsonObject().put("memenetUrl", args[0]))::consumer);
	}

	/**
	 * Consumers are registered only when clustering succeeds; otherwise the cause is logged as
	 * fatal and nothing listens.
	 */
	public void consumer(AsyncResult<Vertx> res){
		if (res.succeeded()) {
			Vertx vertx = res.result();
			new HttpClient().webClientConf(vertx);

			UserHandler userHandler = new UserHandler(config, vertx);
			// Addresses join the class name and suffix without a separator, giving
			// "cn.tortevio.reg.memenet.MemenetAddrregisterUser".
			vertx.eventBus().consumer(MemenetAddr.class.getName() + "registerUser", userHandler::onRegisterUser);
			vertx.eventBus().consumer(MemenetAddr.class.getName() + "updatePwd", userHandler::onUpdatePwd);
			vertx.eventBus().consumer(MemenetAddr.class.getName() + "registerUserBulk", userHandler::onRegisterUserBulk);

			DeviceHandler deviceHandler = new DeviceHandler(config, vertx);
			vertx.eventBus().consumer(MemenetAddr.class.getName() + "bindDeviceByUser", deviceHandler::onBindDeviceByUser);
			vertx.eventBus().consumer(MemenetAddr.class.getName() + "relieveDeviceByUser", deviceHandler::onRelieveDeviceByUser);
			vertx.eventBus().consumer(MemenetAddr.class.getName() + "delDevice", deviceHandler::onDelDevice);
			// The delDeviceByUser address is served by onDelGatewayByUser.
			vertx.eventBus().consumer(MemenetAddr.class.getName() + "delDeviceByUser", deviceHandler::onDelGatewayByUser);
		}else {
			logger.fatal(res.cause().getMessage(),res.cause());
		}
	}
}
