// Stand-in for the app's backend (base URL http://203.0.113.10:3001): a plain HTTP server on
// 127.0.0.1 serving the calls of BaseApi/Api from stubs/backend/backend-data.json. It keeps which user
// each order is for and each user's membership. Orders it creates stay unpaid; only a test's own
// markPaid call sets one paid, which makes its user a member for the goods' days (-1: for ever).
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object BackendServer {
    /** The setting the app's base URL is read from (SwitchingProvider provider 3). */
    const val URL_PROPERTY = "mypt.backend.url"

    private val gson = Gson()
    private val data: JsonObject by lazy {
        val text = BackendServer::class.java.getResourceAsStream("/backend/backend-data.json")!!
            .readBytes().toString(Charsets.UTF_8)
        gson.fromJson(text, JsonObject::class.java)
    }
    private class Order(val userId: Int, val goodsName: String, var paid: Boolean = false)

    private val orders = ConcurrentHashMap<String, Order>()
    private val members = ConcurrentHashMap<Int, JsonObject>()
    private val orderCount = AtomicInteger()
    private var url: String? = null

    /** Starts the server once, on a free port, points the app's base URL setting at it, and returns its URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        url?.let {
            System.setProperty(URL_PROPERTY, it)
            return it
        }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/member/goods") { reply(it, 200, data.get("goods").toString()) }
        server.createContext("/app/config") { reply(it, 200, data.get("settings").toString()) }
        server.createContext("/order/create", ::createOrder)
        server.createContext("/order/check", ::checkOrder)
        server.createContext("/member/info", ::memberInfo)
        server.start()
        val started = "http://127.0.0.1:${server.address.port}"
        System.setProperty(URL_PROPERTY, started)
        url = started
        return started
    }

    /** For tests only: marks an order paid, which makes its user a member. */
    @JvmStatic
    fun markPaid(tradeNo: String) {
        val order = orders.getValue(tradeNo)
        order.paid = true
        val goods = data.getAsJsonArray("goods").map { it.asJsonObject }
            .first { it.get("group_name").asString == order.goodsName }
        val days = goods.get("days").asLong
        members.compute(order.userId) { _, old ->
            val oldExpire = old?.get("memberExpireTime")?.asString?.toLong() ?: 0L
            val expire = if (days == -1L || oldExpire == -1L) -1L
                else maxOf(oldExpire, System.currentTimeMillis()) + days * 86_400_000L
            member(1, 1, expire.toString())
        }
    }

    private fun member(vip: Int, memberType: Int, expire: String?) = JsonObject().apply {
        addProperty("vip", vip)
        addProperty("memberType", memberType)
        addProperty("memberExpireTime", expire)
    }

    private fun createOrder(exchange: HttpExchange) {
        val form = params(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val amount = form["amount"]?.toIntOrNull()
        val name = form["product_name"]
        val userId = form["user_id"]?.toIntOrNull()
        if (exchange.requestMethod != "POST" || amount == null || amount <= 0 || name.isNullOrEmpty() || userId == null) {
            reply(exchange, 400, "{\"msg\":\"bad order\"}")
            return
        }
        val tradeNo = "T" + orderCount.incrementAndGet()
        orders[tradeNo] = Order(userId, name)
        val order = JsonObject().apply {
            addProperty("trade_no", tradeNo)
            addProperty("order_info", "out_trade_no=$tradeNo&subject=$name&total_fee=$amount&pay_type=${form["pay_type"]}")
            addProperty("amount", amount)
        }
        reply(exchange, 200, order.toString())
    }

    private fun checkOrder(exchange: HttpExchange) {
        val tradeNo = params(exchange.requestURI.rawQuery ?: "")["trade_no"]
        val isPaid = tradeNo?.let { orders[it]?.paid }
        if (isPaid == null) {
            reply(exchange, 404, "{\"msg\":\"no such order\"}")
            return
        }
        val state = JsonObject().apply {
            addProperty("trade_no", tradeNo)
            addProperty("paid", if (isPaid) 1 else 0)
            if (!isPaid) add("msg", data.get("unpaid_msg"))
        }
        reply(exchange, 200, state.toString())
    }

    private fun memberInfo(exchange: HttpExchange) {
        val userId = params(exchange.requestURI.rawQuery ?: "")["user_id"]?.toIntOrNull()
        if (userId == null) {
            reply(exchange, 400, "{\"msg\":\"no user\"}")
            return
        }
        reply(exchange, 200, (members[userId] ?: member(0, 0, null)).toString())
    }

    private fun params(text: String): Map<String, String> = text.split('&').filter { '=' in it }.associate {
        val (k, v) = it.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun reply(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Start command: runs the server until the process is stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start())
        Thread.currentThread().join()
    }
}
