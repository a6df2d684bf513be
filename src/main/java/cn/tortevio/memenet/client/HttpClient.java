/*
 * Forwards an event-bus message's JSON body as an HTTP POST and answers the sender with the JSON
 * response, or a 500 failure carrying the error message.
 */
package cn.tortevio.memenet.client;

import io.vertx.core.Vertx;
import io.vertx.core.eventbus.Message;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.client.WebClient;

public class HttpClient {

	private static WebClient webClient;

	/**
	 * Must run before any post call, because post uses this shared static client.
	 */
	public void webClientConf(Vertx vertx){
		webClient = WebClient.create(vertx);
	}

	public static void post(String url, Message<JsonObject> msg){
		webClient.postAbs(url).sendJsonObject(msg.body())
			.onSuccess(res -> msg.reply(res.bodyAsJsonObject()))
			.onFailure(e -> msg.fail(500, e.getMessage()));
	}
}
