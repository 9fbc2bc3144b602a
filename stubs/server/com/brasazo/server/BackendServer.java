// Stand-in for the app's backend server: users, sessions, coins, transactions, redeem requests and notifications in memory.
package com.brasazo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.UnaryOperator;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

import add.Native.com.admodule.Constants;

/**
 * Answers every call of add.Native.com.admodule.API. It routes on the paths the app sends, which are
 * the app's own admodule Constants arrays read as text. Login and sign-up travel AES-encrypted as
 * com.brasazo.ConstantUtils.Constant does it; the other calls DES-encrypted as admodule Security does it.
 * Run on its own: java com.brasazo.server.BackendServer PORT [app-package ad-unit-id]...
 */
public class BackendServer {

    /** The AES key of com.brasazo.ConstantUtils.Constant. */
    private static final String AES_KEY = "REPLACE_WITH_KEY";
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private interface Call {
        Object answer(Map<String, String> fields, User user) throws Exception;
    }

    private interface Route {
        String reply(Map<String, String> fields, String token);
    }

    private static class User {
        String id, name, email, password, phone, socialId, code;
        BigDecimal coins = BigDecimal.ZERO;
        final List<Map<String, Object>> transactions = new ArrayList<>();
        final List<Map<String, Object>> redeems = new ArrayList<>();
        final List<Map<String, Object>> notifications = new ArrayList<>();
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> adUnits;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private int redeemCount;
    private final HttpServer server;

    /** Starts serving on 127.0.0.1 at once; port 0 takes a free port. adUnits maps an app package to its ad-unit id. */
    public BackendServer(int port, Map<String, String> adUnits) throws IOException {
        this.adUnits = new HashMap<>(adUnits);
        UnaryOperator<String> aes = s -> encrypt(true, s);
        UnaryOperator<String> des = s -> encrypt(false, s);
        UnaryOperator<String> plain = s -> s;
        on(Constants.url_signup, aes, false, (f, u) -> signup(pairs(decrypt(true, f.get("data")))));
        on(Constants.url_login, aes, false, (f, u) -> login(pairs(decrypt(true, f.get("data")))));
        on(Constants.url_add_coin, des, true, (f, u) -> addCoin(u, pairs(decrypt(false, f.get("data")))));
        on(Constants.url_redeem_request, des, true, (f, u) -> redeem(u, pairs(decrypt(false, f.get("data")))));
        on(Constants.url_get_balance, des, true, (f, u) -> ok("data", u.coins.toPlainString()));
        on(Constants.url_get_redeem_history, des, true, (f, u) -> ok("data", u.redeems));
        on(Constants.url_get_transaction, des, true, (f, u) -> ok("data", u.transactions));
        on(Constants.url_get_notification, plain, true, (f, u) -> ok("data", u.notifications));
        on(Constants.url_date, plain, false, (f, u) -> LocalDate.now().toString());
        on(Constants.url_getAdId, plain, false, (f, u) -> adUnits.containsKey(f.get("app"))
                ? Base64.getUrlEncoder().encodeToString(adUnits.get(f.get("app")).getBytes(StandardCharsets.UTF_8)) : "");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> adUnits = new HashMap<>();
        for (int i = 1; i + 1 < args.length; i += 2) {
            adUnits.put(args[i], args[i + 1]);
        }
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, adUnits);
        System.out.println("Backend stand-in at " + server.baseUrl());
    }

    // A call that needs a session gets status "0" for a bad or missing token; its reply is encoded as its success is
    private void on(byte[] path, UnaryOperator<String> encoding, boolean session, Call call) {
        routes.put(new String(path, StandardCharsets.UTF_8), (fields, token) -> {
            User user = sessions.get(token);
            Object reply;
            if (session && user == null) {
                reply = refuse("Your session has expired, please log in again");
            } else {
                try {
                    reply = call.answer(fields, user);
                } catch (Exception e) {
                    reply = refuse("Invalid request");
                }
            }
            return encoding.apply(reply instanceof String ? (String) reply : gson.toJson(reply));
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        Route route = routes.get(exchange.getRequestURI().getPath().substring(1));
        Map<String, String> fields = new HashMap<>();
        form(exchange.getRequestURI().getRawQuery(), fields);
        form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
        byte[] body = route == null ? new byte[0]
                : route.reply(fields, exchange.getRequestHeaders().getFirst("token")).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(route == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object signup(Map<String, String> f) {
        if (byEmail(f.get("email")) != null) {
            return refuse("This email is already registered");
        }
        return session(newUser(f, null));
    }

    private Object login(Map<String, String> f) {
        String socialId = f.get("social_id");
        if (socialId == null) {
            User user = byEmail(f.get("email"));
            if (user == null || user.password == null || !user.password.equals(f.get("password"))) {
                return refuse("Wrong email or password");
            }
            return session(user);
        }
        for (User user : users) {
            if (socialId.equals(user.socialId)) {
                return session(user);
            }
        }
        User user = byEmail(f.get("email"));
        if (user == null) {
            return session(newUser(f, socialId));
        }
        user.socialId = socialId;
        return session(user);
    }

    private Object addCoin(User user, Map<String, String> f) {
        BigDecimal amount = new BigDecimal(f.get("amount"));
        user.coins = user.coins.add(amount);
        user.transactions.add(0, map("created_date", now(), "amount", amount.toPlainString(), "title", f.get("title")));
        user.notifications.add(0, map("text", amount.toPlainString() + " coins added: " + f.get("title"), "created_date", now()));
        return map("status", "1", "msg", amount.toPlainString() + " coins added to your wallet");
    }

    private Object redeem(User user, Map<String, String> f) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(f.get("amount"));
        } catch (RuntimeException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return refuse("Enter a valid amount");
        }
        if (amount.compareTo(user.coins) > 0) {
            return refuse("You don't have enough coins");
        }
        user.coins = user.coins.subtract(amount);
        user.redeems.add(0, map("id", String.valueOf(++redeemCount), "number", f.get("number"), "amount", amount.toPlainString(),
                "method", f.get("method"), "status", "Pending", "created_date", now()));
        return map("status", "1", "msg", "Your redeem request has been sent");
    }

    private User byEmail(String email) {
        for (User user : users) {
            if (user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    private User newUser(Map<String, String> f, String socialId) {
        User user = new User();
        user.id = String.valueOf(users.size() + 1);
        user.name = f.getOrDefault("name", "");
        user.email = f.getOrDefault("email", "");
        user.password = socialId == null ? f.getOrDefault("password", "") : null;
        user.phone = f.getOrDefault("phone", "");
        user.socialId = socialId;
        user.code = f.getOrDefault("code", "");
        users.add(user);
        return user;
    }

    private Object session(User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        Map<String, Object> data = map("user_id", user.id, "name", user.name, "email", user.email, "phone", user.phone);
        return ok("data", map("token", token, "data", data));
    }

    private static Map<String, Object> ok(String key, Object value) {
        return map("status", "1", key, value);
    }

    private static Map<String, Object> refuse(String msg) {
        return map("status", "0", "msg", msg);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String now() {
        return LocalDateTime.now().format(CREATED);
    }

    // "k=v::k=v", the app's data format
    private static Map<String, String> pairs(String data) {
        Map<String, String> map = new HashMap<>();
        for (String pair : data.split("::")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(pair.substring(0, i), pair.substring(i + 1));
            }
        }
        return map;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String encrypt(boolean aes, String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(aes, Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decrypt(boolean aes, String text) throws GeneralSecurityException {
        return new String(cipher(aes, Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    // AES as com.brasazo.ConstantUtils.Constant, DES with admodule Constants.key as admodule Security
    private static Cipher cipher(boolean aes, int mode) throws GeneralSecurityException {
        Key key = aes ? new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES")
                : SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(Constants.key.getBytes(StandardCharsets.UTF_8)));
        Cipher cipher = Cipher.getInstance(aes ? "AES/ECB/PKCS5Padding" : "DES/ECB/PKCS5Padding");
        cipher.init(mode, key);
        return cipher;
    }
}
