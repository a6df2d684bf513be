/*
 * Relays device and gateway requests from the event bus to a remote service by appending a fixed
 * path to a configured base URL and delegating to HttpClient.post.
 */
package cn.tortevio.memenet.handler.device;

import cn.tortevio.memenet.client.HttpClient;

import io.vertx.core.Vertx;
import io.vertx.core.eventbus.Message;
import io.vertx.core.json.JsonObject;

public class DeviceHandler {

	private String url;

	public DeviceHandler(JsonObject config, Vertx vertx){
		// If the memenetUrl key is absent, url is null and every target begins with the text null.
		url = config.getString("memenetUrl");
	}

	public void onBindDeviceByUser(Message<JsonObject> msg){
		// For example, a base of X makes this POST to X/bindDeviceByUser.
		HttpClient.post(url + "/bindDeviceByUser", msg);
	}

	public void onRelieveDeviceByUser(Message<JsonObject> msg){
		HttpClient.post(url + "/relieveDeviceByUser", msg);
	}

	public void onDelDevice(Message<JsonObject> msg){
		HttpClient.post(url + "/delDevice", msg);
	}

	public void onDelGatewayByUser(Message<JsonObject> msg){
		HttpClient.post(url + "/delGatewayByUser", msg);
	}
}
