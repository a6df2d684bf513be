/*
 * Relays user registration and password requests from the event bus by posting each message body
 * to a path under the configured memenetUrl base.
 */
package cn.tortevio.memenet.handler.user;

import cn.tortevio.memenet.client.HttpClient;

import io.vertx.core.Vertx;
import io.vertx.core.eventbus.Message;
import io.vertx.core.json.JsonObject;

public class UserHandler {

	private String url;

	public UserHandler(JsonObject config, Vertx vertx){
		// Read once, so a configuration change needs a new handler.
		url = config.getString("memenetUrl");
	}

	public void onRegisterUser(Message<JsonObject> msg){
		HttpClient.post(url + "/registerUser", msg);
	}

	public void onUpdatePwd(Message<JsonObject> msg){
		HttpClient.post(url + "/updatePwd", msg);
	}

	public void onRegisterUserBulk(Message<JsonObject> msg){
		HttpClient.post(url + "/registerUserBulk", msg);
	}
}
