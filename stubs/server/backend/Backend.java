// Backend replacement for app.gds.one's server (it can't be had): the app's API (shared/ref/api.md) on the JDK HttpServer + Gson, in memory, reference data from data.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;

public class Backend {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final Charset U = StandardCharsets.UTF_8, L = StandardCharsets.ISO_8859_1;
    static final String DT = "yyyy-MM-dd HH:mm:ss", DAY = "yyyy-MM-dd";
    static final String[] PROFILE = {"nickname", "gender", "birthday", "industry", "industry_name", "profession", "age", "signature"};
    static final String[] ADDR = {"username", "phone", "email", "province", "city", "district", "address", "geo"};
    static final String[] CARD = {"cate", "cardid", "name", "cn_name", "en_name", "end_date", "start_date", "issue_date", "cardname", "type", "remark", "gender", "address", "issue", "nation", "birth"};
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    static final SecureRandom RND = new SecureRandom();
    static HttpServer server;
    static String base;
    static JsonObject D;
    static final Map<String, String[]> codes = new HashMap<>();
    static final Map<String, User> tokens = new HashMap<>();
    static final List<User> users = new ArrayList<>();
    static final Map<String, Part> files = new HashMap<>();
    static final List<Map<String, Object>> shares = new ArrayList<>(), feedback = new ArrayList<>(), counsel = new ArrayList<>();
    static final Map<String, String> devices = new HashMap<>();
    static final Map<String, Integer> votes = new HashMap<>();
    static final Map<String, String> AREAS = new HashMap<>();
    static int seq = 1000;

    static class Err extends RuntimeException {
        final int code;

        Err(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Part {
        String name, file, type;
        byte[] data;
    }

    static class User {
        int id;
        String country, phone, pwd, oauth = "", avatar = "";
        Map<String, Object> profile, cert = m("state", 1, "realname", "", "idcard", "", "passport", "");
        List<Map<String, Object>> addresses = new ArrayList<>(), contacts = new ArrayList<>(), cards = new ArrayList<>(),
                punches = new ArrayList<>(), orders = new ArrayList<>(), messages = new ArrayList<>();
    }

    static class Req {
        String path, device, msg = "success";
        Map<String, String> p = new HashMap<>();
        List<Part> files = new ArrayList<>();

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k, String message) {
            String v = s(k);
            if (v.isEmpty()) throw bad(message);
            return v;
        }

        int i(String k, int d) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return d; }
        }
    }

    /** Starts the server once per JVM on 127.0.0.1:${gds.port:-18089}; returns its base URL. */
    public static synchronized String start() {
        if (server != null) return base;
        final int port = Integer.getInteger("gds.port", 18089);
        base = "http://127.0.0.1:" + port;
        D = G.fromJson(loadData().replace("{base}", base), JsonObject.class);
        try { areas(G.fromJson(new String(Files.readAllBytes(Paths.get("src/main/assets/city.json")), U), JsonArray.class)); } catch (IOException e) { /* names stay the ids */ }
        final IOException[] err = {null};
        // Created on a daemon thread so the server's dispatcher thread is a daemon too.
        Thread t = new Thread(() -> {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
                s.createContext("/", Backend::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread th = new Thread(r, "backend");
                    th.setDaemon(true);
                    return th;
                }));
                s.start();
                server = s;
            } catch (IOException e) { err[0] = e; }
        });
        t.setDaemon(true);
        t.start();
        try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        if (err[0] != null) throw new UncheckedIOException(err[0]);
        return base;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("Backend listening on " + start());
        Thread.currentThread().join();
    }

    /** The last SMS code sent to this phone number, or null. */
    public static synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** Test set-up: the user (created if new, password set if given) logged in; returns a fresh token. */
    public static synchronized String login(String country, String phone, String password) {
        User u = find(country, phone);
        if (u == null) u = newUser(country, phone);
        if (password != null) u.pwd = sha(password);
        return (String) tokenData(u).get("token");
    }

    /** Test set-up: the logged-in user with this phone (country 86) gets a contact, starred or not. */
    public static synchronized void addContact(String phone, String name, String telephone, boolean star) {
        find("86", phone).contacts.add(m("id", ++seq, "cate", star ? 2 : 1, "username", name, "telephone", telephone));
    }

    /** Test set-up: sets an order's item_state (e.g. 3 = deposit paid, 5 = done); payments are never confirmed otherwise. */
    public static synchronized void setOrderState(String orderIdOrNo, int state) {
        for (User u : users)
            for (Map<String, Object> o : u.orders)
                if (orderIdOrNo.equals(o.get("order_id")) || orderIdOrNo.equals(o.get("order_no"))) o.put("item_state", state);
    }

    /** Test set-up: the user with this phone (country 86) punched in daysAgo days ago at the place. */
    public static synchronized void punched(String phone, int daysAgo, String country, String city, String geo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        String day = new SimpleDateFormat(DAY).format(c.getTime());
        List<Map<String, Object>> l = find("86", phone).punches;
        l.add(m("id", ++seq, "date", day, "createtime", day + " 09:00:00", "country", country, "city", city, "address", city + "站", "geo", geo));
        l.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
    }

    /** The push token stored by /v1/app/device for this device id, or null. */
    public static synchronized String deviceToken(String device) {
        return devices.get(device);
    }

    /** Forgets all users, codes, tokens, uploads and posts (reference data stays). */
    public static synchronized void reset() {
        codes.clear();
        tokens.clear();
        users.clear();
        files.clear();
        shares.clear();
        feedback.clear();
        counsel.clear();
        devices.clear();
        votes.clear();
    }

    static String loadData() {
        try {
            Path p = Paths.get("stubs/server/backend/data.json");
            if (Files.exists(p)) return new String(Files.readAllBytes(p), U);
            InputStream in = Backend.class.getResourceAsStream("data.json");
            if (in == null) throw new IllegalStateException("backend/data.json not found");
            return new String(readAll(in), U);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }

    static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), type = "application/json;charset=utf-8";
        int status = 200;
        byte[] out;
        try {
            if (path.startsWith("/files/") || path.startsWith("/img/")) {
                Part f;
                synchronized (Backend.class) { f = path.startsWith("/img/") ? null : files.get(path.substring(7)); }
                if (f == null && !path.startsWith("/img/")) {
                    status = 404;
                    out = G.toJson(m("code", 404, "message", "文件不存在", "data", new LinkedHashMap<>())).getBytes(U);
                } else {
                    out = f == null ? PNG : f.data;
                    type = f == null ? "image/png" : f.type;
                }
            } else if (path.startsWith("/h5/")) {
                JsonElement e = D.getAsJsonObject("h5").get(path.substring(4).replaceAll("\\.html$", ""));
                String[] t = e == null ? new String[]{"404", "页面不存在"} : e.getAsString().split("\\|", 2);
                if (e == null) status = 404;
                type = "text/html;charset=utf-8";
                out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                        + t[0] + "</title></head><body><h1>" + t[0] + "</h1><p>" + t[1] + "</p></body></html>").getBytes(U);
            } else {
                Req r = parse(x, path);
                Map<String, Object> env;
                synchronized (Backend.class) {
                    try {
                        Object data = route(r);
                        env = m("code", 200, "message", r.msg, "data", data);
                    } catch (Err e) {
                        env = m("code", e.code, "message", e.getMessage(), "data", new LinkedHashMap<>());
                        if (e.code == 404) status = 404;
                    } catch (NumberFormatException | JsonParseException | IllegalStateException e) {
                        env = m("code", 400, "message", "参数格式错误", "data", new LinkedHashMap<>());
                    }
                }
                out = G.toJson(env).getBytes(U);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = G.toJson(m("code", 500, "message", "服务器错误: " + e, "data", new LinkedHashMap<>())).getBytes(U);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static Req parse(HttpExchange x, String path) throws IOException {
        Req r = new Req();
        r.path = path;
        form(r, x.getRequestURI().getRawQuery());
        byte[] body = readAll(x.getRequestBody());
        String ct = x.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("multipart/"))
            multipart(r, new String(body, L), "--" + ct.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        else form(r, new String(body, U));
        r.device = r.s("device");
        return r;
    }

    static void form(Req r, String q) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            r.p.putIfAbsent(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static void multipart(Req r, String body, String boundary) {
        for (String part : body.split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4), name = attr(head, "name"), file = attr(head, "filename");
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            if (name == null) continue;
            if (file == null) { r.p.putIfAbsent(name, new String(val.getBytes(L), U)); } else {
                Part f = new Part();
                Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)").matcher(head);
                f.name = name;
                f.file = file;
                f.type = ct.find() ? ct.group(1).trim() : "application/octet-stream";
                f.data = val.getBytes(L);
                r.files.add(f);
            }
        }
    }

    static String attr(String head, String a) {
        Matcher m = Pattern.compile("(?i)[; ]" + a + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? new String(m.group(1).getBytes(L), U) : null;
    }

    static Object route(Req r) throws Exception {
        String path = r.path;
        switch (path) {
            // ---- app / reference data
            case "/v1/app/init": {
                JsonObject init = D.getAsJsonObject("init");
                return m("webConf", init.get("webConf"), "bodyguardConf", D.get("bodyguard"), "serviceConf", init.get("serviceConf"), "safetyConf", D.get("safety"),
                        "web_conf", init.get("webConf"), "bodyguard_conf", D.get("bodyguard"), "service_conf", init.get("serviceConf"), "safety_conf", D.get("safety"),
                        "version", D.get("version"));
            }
            case "/v1/country":
                return D.get("countries");
            case "/v1/industry":
                return D.get("industries");
            case "/v1/catalog":
                return D.get("catalog");
            case "/v1/ads/list":
                return D.get("ads");
            case "/v1/app/version":
                return D.get("version");
            case "/v1/app/device": {
                String dt = r.need("device_token", "缺少推送令牌");
                devices.put(r.device.isEmpty() ? r.s("token") : r.device, dt);
                return ok(r, "ok");
            }
            case "/v1/location/safety":
            case "/safety.json":
                return D.get("safety");
            case "/v1/service/catalog":
                return D.get("services");
            case "/v2/service/catalog": {
                JsonObject a = D.getAsJsonObject("assistant").deepCopy(), t = a.getAsJsonObject("topic");
                Integer v = votes.get(r.device);
                t.addProperty("commit", v != null);
                for (JsonElement e : t.getAsJsonArray("answer"))
                    e.getAsJsonObject().addProperty("choice", v != null && v == e.getAsJsonObject().get("id").getAsInt());
                return a;
            }
            case "/v1/topic/commit": {
                int id = r.i("id", -1);
                boolean found = false;
                for (JsonElement e : D.getAsJsonObject("assistant").getAsJsonObject("topic").getAsJsonArray("answer"))
                    found |= e.getAsJsonObject().get("id").getAsInt() == id;
                if (!found) throw bad("请选择一个答案");
                // Keyed by device as the catalogue, which carries no token, reads it back.
                if (votes.containsKey(r.device)) throw bad("您已经提交过了");
                votes.put(r.device, id);
                return ok(r, "提交成功");
            }
            case "/v1/bodyguard/config":
                return D.get("bodyguard");

            // ---- account
            case "/v1/user/check": {
                String c = r.s("country"), p = r.s("phone");
                if (c.length() > p.length()) {
                    String t = c;
                    c = p;
                    p = t;
                }
                checkPhone(p);
                User u = find(c, p);
                return m("type", u == null ? "0" : u.pwd == null ? "1" : "2", "registered", u != null);
            }
            case "/v1/sms": {
                String p = r.s("telephone").isEmpty() ? r.s("phone") : r.s("telephone");
                checkPhone(p);
                String code = String.format("%06d", RND.nextInt(1000000));
                codes.put(p, new String[]{code, "" + System.currentTimeMillis()});
                System.out.println("SMS code for " + p + ": " + code);
                return ok(r, "验证码已发送");
            }
            case "/v1/user/register": {
                String p = checkPhone(r.s("phone"));
                checkCode(p, r.s("code"));
                if (find(r.s("country"), p) != null) throw bad("该手机号已注册，请直接登录");
                r.msg = "注册成功";
                return tokenData(newUser(r.s("country"), p));
            }
            case "/v1/user/quicklogin": {
                String p = checkPhone(r.s("phone"));
                checkCode(p, r.s("code"));
                User u = find(r.s("country"), p);
                r.msg = "登录成功";
                return tokenData(u == null ? newUser(r.s("country"), p) : u);
            }
            case "/v1/user/login": {
                String p = checkPhone(r.s("phone")), pw = r.need("password", "请输入密码");
                User u = find(r.s("country"), p);
                if (u == null) throw bad("该手机号未注册");
                if (u.pwd == null) throw bad("尚未设置密码，请使用验证码登录");
                if (!u.pwd.equals(sha(pw))) throw bad("密码错误");
                r.msg = "登录成功";
                return tokenData(u);
            }
            case "/v1/user/wxlogin":
            case "/v1/user/facebook": {
                String key = (path.endsWith("facebook") ? "fb:" : "wx:") + r.need("dataset", "授权失败，请重试");
                User u = null;
                for (User v : users) if (key.equals(v.oauth)) u = v;
                if (u == null) (u = newUser("", "")).oauth = key;
                r.msg = "登录成功";
                return tokenData(u);
            }
            case "/v1/user/password": {
                String pw = r.s("password");
                if (pw.length() < 6) throw bad(pw.isEmpty() ? "请输入密码" : "密码至少6位");
                User u = tokens.get(r.s("token"));
                if (u == null) {
                    u = find(r.s("country"), r.s("phone"));
                    if (u == null) throw bad("该手机号未注册");
                    checkCode(u.phone, r.s("token"));
                }
                u.pwd = sha(pw);
                r.msg = "密码设置成功";
                return m("pwd", "1");
            }
            case "/v1/user/update/password": {
                User u = me(r);
                String old = r.s("oldpwd"), pw = r.s("newpwd");
                if (u.pwd != null && !u.pwd.equals(sha(old))) throw bad("原密码错误");
                if (pw.length() < 6) throw bad("新密码至少6位");
                if (pw.equals(old)) throw bad("新密码不能与原密码相同");
                u.pwd = sha(pw);
                return ok(r, "密码修改成功");
            }
            case "/v1/user/checknew": {
                User u = tokens.get(r.s("token"));
                String p = checkPhone(r.s("newphone"));
                if (u != null && p.equals(u.phone)) throw bad("新手机号与当前手机号相同");
                if (taken(p, u)) throw bad("该手机号已被注册");
                return ok(r, "手机号可用");
            }
            case "/v1/user/phone/change": {
                User u = me(r);
                String p = checkPhone(r.s("newphone"));
                if (p.equals(u.phone)) throw bad("新手机号与当前手机号相同");
                if (taken(p, u)) throw bad("该手机号已被注册");
                checkCode(p, r.s("code"));
                u.phone = p;
                if (!cc(r.s("country")).isEmpty()) u.country = cc(r.s("country"));
                return ok(r, "手机号修改成功");
            }

            // ---- profile / certification
            case "/v1/user/profile": {
                User u = me(r);
                Set<String> cities = new HashSet<>(), days = new HashSet<>();
                for (Map<String, Object> p : u.punches) {
                    cities.add(p.get("country") + "/" + p.get("city"));
                    days.add((String) p.get("date"));
                }
                return m("profile", u.profile, "authentication", m("state", u.cert.get("state")),
                        "user", m("phone", !u.phone.isEmpty(), "username", u.phone, "country", u.country, "pwd", u.pwd == null ? "0" : "1",
                                "psdtype", u.pwd == null ? "0" : "1", "oauth", !u.oauth.isEmpty(), "avatar", u.avatar),
                        "signin", m("city", cities.size(), "days", days.size()));
            }
            case "/v1/user/profile/update": {
                User u = me(r);
                if (r.p.containsKey("nickname") && r.s("nickname").isEmpty()) throw bad("昵称不能为空");
                if (!r.s("birthday").isEmpty() && !r.s("birthday").matches("\\d{4}[-.]\\d{1,2}[-.]\\d{1,2}")) throw bad("生日格式不正确");
                for (String k : PROFILE) if (r.p.containsKey(k)) u.profile.put(k, r.s(k));
                String g = str(u.profile, "gender");
                u.profile.put("gender", g.equals("男") ? "1" : g.equals("女") ? "2" : g);
                return ok(r, "保存成功");
            }
            case "/v1/user/upload": {
                User u = me(r);
                if (r.files.isEmpty()) throw bad("请选择图片");
                u.avatar = store(r.files.subList(0, 1)).get(0);
                u.profile.put("head_img", u.avatar);
                r.msg = "上传成功";
                return m("head_img", u.avatar);
            }
            case "/v1/user/certification":
                return me(r).cert;
            case "/v1/user/certification/add": {
                User u = me(r);
                int st = (Integer) u.cert.get("state");
                if (st == 2) throw bad("认证审核中，请勿重复提交");
                if (st == 3) throw bad("您已完成认证");
                r.need("realname", "请输入真实姓名");
                if (r.s("idcard").isEmpty() && r.s("passport").isEmpty()) throw bad("请输入身份证号或护照号");
                if (!r.s("idcard").isEmpty() && !r.s("idcard").matches("\\d{17}[\\dXx]")) throw bad("身份证号格式不正确");
                for (String k : new String[]{"realname", "idcard", "passport"}) u.cert.put(k, r.s(k));
                u.cert.put("state", 2);
                return ok(r, "提交成功，请等待审核");
            }

            // ---- addresses
            case "/v1/user/address/add":
            case "/v1/user/address/edit": {
                User u = me(r);
                boolean edit = path.endsWith("edit");
                Map<String, Object> a = edit ? byId(u.addresses, r.need("id", "缺少地址id"), "地址不存在") : m("id", ++seq);
                r.need("username", "请输入收货人");
                checkTel(r.need("phone", "请输入联系电话"));
                r.need("address", "请输入详细地址");
                for (String k : ADDR) a.put(k, r.s(k));
                for (String k : new String[]{"province", "city", "district"})
                    a.put(k + "_name", r.s(k + "_name").isEmpty() ? AREAS.getOrDefault(r.s(k), r.s(k)) : r.s(k + "_name"));
                if (!edit) u.addresses.add(0, a);
                return ok(r, edit ? "修改成功" : "添加成功");
            }
            case "/v1/user/address":
                return page(me(r).addresses, r.i("page", 1), 20);
            case "/v1/user/address/delete": {
                User u = me(r);
                u.addresses.remove(byId(u.addresses, r.need("id", "缺少地址id"), "地址不存在"));
                return ok(r, "删除成功");
            }

            // ---- contacts
            case "/v1/user/contact": {
                User u = me(r);
                List<Object> s = new ArrayList<>(), o = new ArrayList<>();
                for (Map<String, Object> c : u.contacts) ((Integer) c.get("cate") == 2 ? s : o).add(c);
                return m("star", s, "list", o);
            }
            case "/v1/user/contact/add": {
                User u = me(r);
                String name = r.need("name", "请输入联系人姓名"), p = checkTel(r.need("phone", "请输入联系人电话"));
                if (p.equals(u.phone)) throw bad("不能添加自己为联系人");
                if (contact(u, p) != null) throw bad("该联系人已存在");
                u.contacts.add(m("id", ++seq, "cate", r.i("cate", 1) == 2 ? 2 : 1, "username", name, "telephone", p));
                return ok(r, "添加成功");
            }
            case "/v1/user/contact/batch": {
                User u = me(r);
                String s = r.s("contact").isEmpty() ? r.need("contract", "请选择联系人") : r.s("contact");
                JsonArray a;
                try {
                    JsonElement e = G.fromJson(s, JsonElement.class);
                    if (e.isJsonObject()) (a = new JsonArray()).add(e);
                    else a = e.getAsJsonArray();
                } catch (RuntimeException e) { throw bad("联系人数据格式错误"); }
                int n = 0;
                for (JsonElement e : a) {
                    if (!e.isJsonObject()) continue;
                    JsonObject o = e.getAsJsonObject();
                    String p = js(o, "phone", "telephone").replaceAll("[\\s-]", ""), name = js(o, "name", "username");
                    if (p.isEmpty() || p.equals(u.phone) || contact(u, p) != null) continue;
                    u.contacts.add(m("id", ++seq, "cate", 1, "username", name.isEmpty() ? p : name, "telephone", p));
                    n++;
                }
                return ok(r, "成功添加" + n + "位联系人");
            }
            case "/v1/user/contact/remove": {
                User u = me(r);
                Map<String, Object> c;
                if (!r.s("id").isEmpty()) c = byId(u.contacts, r.s("id"), "联系人不存在");
                else if ((c = contact(u, r.need("contactphone", "请选择要删除的联系人"))) == null) throw bad("联系人不存在");
                u.contacts.remove(c);
                return ok(r, "删除成功");
            }
            case "/v1/user/contact/update": {
                User u = me(r);
                Map<String, Object> c = byId(u.contacts, r.need("id", "请选择联系人"), "联系人不存在");
                String cate = r.s("cate");
                if (!cate.matches("[12]")) throw bad("参数cate错误");
                c.put("cate", Integer.parseInt(cate));
                return ok(r, cate.equals("2") ? "已设为星标联系人" : "已取消星标");
            }
            case "/v1/user/contact/friend": {
                User u = me(r);
                List<Object> s = new ArrayList<>(), o = new ArrayList<>();
                for (User v : users) {
                    Map<String, Object> c = v == u || u.phone.isEmpty() ? null : contact(v, u.phone);
                    if (c != null) ((Integer) c.get("cate") == 2 ? s : o).add(m("id", v.id, "cate", c.get("cate"), "username", str(v.profile, "nickname"), "telephone", v.phone));
                }
                return m("star", s, "list", o);
            }

            // ---- punch-ins
            case "/v1/location/signin/add": {
                User u = me(r);
                String country = r.need("country", "定位失败，请重新定位"), city = r.need("city", "定位失败，请重新定位"), today = now(DAY);
                for (Map<String, Object> p : u.punches)
                    if (today.equals(p.get("date")) && country.equals(p.get("country")) && city.equals(p.get("city")))
                        throw new Err(201, "今天已经在" + city + "打过卡了，可以把位置分享给亲友");
                u.punches.add(0, m("id", ++seq, "date", today, "createtime", now(DT), "country", country, "city", city, "address", r.s("address"), "geo", r.s("geo")));
                u.messages.add(0, msg("打卡成功", "您已在" + country + city + "打卡", 2, "signin", ""));
                return ok(r, "打卡成功");
            }
            case "/v1/location/signin": {
                User u = me(r);
                Map<String, List<Object>> byDate = new LinkedHashMap<>();
                for (Map<String, Object> p : u.punches)
                    byDate.computeIfAbsent((String) p.get("date"), k -> new ArrayList<>()).add(m("createtime", p.get("createtime"), "address", p.get("address"), "country", p.get("country"), "city", p.get("city")));
                List<Object> days = new ArrayList<>();
                for (Map.Entry<String, List<Object>> e : byDate.entrySet()) days.add(m("date", e.getKey(), "list", e.getValue()));
                return m("continue_days", streak(byDate.keySet()), "count", days.size(), "list", page(days, r.i("page", 1), 20));
            }
            case "/v1/location/signinmap": {
                User u = me(r);
                Map<String, Map<String, Object>> g = new LinkedHashMap<>();
                Set<String> countries = new HashSet<>();
                for (Map<String, Object> p : u.punches) {
                    countries.add((String) p.get("country"));
                    Map<String, Object> e = g.computeIfAbsent(p.get("country") + "/" + p.get("city"), k -> m("country", p.get("country"), "city", p.get("city"), "count", 0, "geo", p.get("geo")));
                    e.put("count", (Integer) e.get("count") + 1);
                }
                return m("stat", m("country", countries.size(), "city", g.size()), "list", page(new ArrayList<>(g.values()), r.i("page", 1), 20));
            }

            // ---- location safety
            case "/v1/location/city": {
                String country = r.s("country"), city = r.s("city");
                JsonObject c = null, f = null;
                for (JsonElement e : D.getAsJsonArray("cities")) {
                    JsonObject o = e.getAsJsonObject();
                    if (js(o, "country").equals(country) && f == null) f = o;
                    if (js(o, "country").equals(country) && js(o, "city").equals(city)) c = o;
                }
                if (c == null) c = f != null ? f : D.getAsJsonArray("cities").get(0).getAsJsonObject();
                if (country.isEmpty()) {
                    country = js(c, "country");
                    city = js(c, "city");
                }
                return m("safety", m("country", country, "city", city, "score", c.get("score"), "target", base + "/h5/safety.html?c=" + URLEncoder.encode(country, "UTF-8")),
                        "weather", c.get("weather"), "embassy", c.get("embassy"),
                        "safe", m("newses", page(pick("news", country, city), 1, 3), "guides", page(pick("guides", country, city), 1, 3)));
            }
            case "/v1/location/embassy": {
                JsonObject e = ref("embassies", "country", r.s("country"));
                return e != null ? e : D.getAsJsonArray("embassies").get(0);
            }
            case "/v1/location/guide": {
                List<Object> l = pick("guides", r.s("country"), r.s("city"));
                return m("page", "1", "count", l.size(), "list", l);
            }
            case "/v1/location/news": {
                List<Object> l = pick("news", r.s("country"), r.s("city"));
                return m("page", String.valueOf(Math.max(1, r.i("page", 1))), "count", l.size(), "list", page(l, r.i("page", 1), 10));
            }
            case "/v1/location/share/add": {
                User u = me(r);
                String title = r.need("title", "请输入分享内容");
                List<String> img = store(r.files);
                shares.add(0, m("id", ++seq, "uid", u.id, "title", title, "country", r.s("country"), "city", r.s("city"), "geo", r.s("geo"), "address", r.s("address"),
                        "images", img, "nickname", str(u.profile, "nickname"), "avatar", u.avatar, "createtime", now(DT)));
                return ok(r, "发布成功");
            }
            case "/v1/location/share/list": {
                User u = tokens.get(r.s("token"));
                boolean mine = r.s("type").equals("2");
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> s : shares) {
                    if (!r.s("city").isEmpty() && !r.s("city").equals(s.get("city")) || mine && (u == null || u.id != (Integer) s.get("uid"))) continue;
                    List<Object> cs = new ArrayList<>();
                    for (Object i : (List<?>) s.get("images")) cs.add(m("cn_name", s.get("nickname"), "image", i, "target", ""));
                    Map<String, Object> v = new LinkedHashMap<>(s);
                    v.putAll(m("name", s.get("title"), "count", cs.size(), "countries", cs));
                    l.add(v);
                }
                return page(l, r.i("page", 1), 10);
            }
            case "/v1/location/counsel/add": {
                User u = me(r);
                counsel.add(m("uid", u.id, "title", r.need("title", "请输入咨询标题"), "summary", r.need("summary", "请输入咨询内容"), "createtime", now(DT)));
                return ok(r, "提交成功，我们会尽快回复");
            }

            // ---- discover
            case "/v1/discover/location": {
                int cat = r.i("category", 0), radius = r.i("radius", 10), pg = r.i("page", 1);
                double[] g = geo(r.s("geo"));
                List<Map<String, Object>> l = new ArrayList<>();
                for (JsonElement e : D.getAsJsonArray("places")) {
                    JsonObject o = e.getAsJsonObject();
                    if (cat != 0 && o.get("category").getAsInt() != cat) continue;
                    double km = g == null ? 0 : dist(g, geo(js(o, "geo")));
                    if (g == null ? !r.s("city").isEmpty() && !r.s("city").equals(js(o, "city")) : km > radius) continue;
                    l.add(m("id", o.get("id").getAsInt(), "name", js(o, "name"), "country", js(o, "country"), "city", js(o, "city"), "opentime", js(o, "opentime"),
                            "radius", g == null ? "" : String.format("%.1fkm", km), "cover", js(o, "cover"), "km", km));
                }
                l.sort((a, b) -> Double.compare((Double) a.get("km"), (Double) b.get("km")));
                if ("count".equals(r.s("way"))) return m("count", l.size(), "page", "0", "list", new ArrayList<>());
                return m("page", String.valueOf(Math.max(1, pg)), "count", l.size(), "list", page(l, pg, r.i("per", 10)));
            }
            case "/v1/discover/location/detail":
                return place(r.need("mid", "缺少参数mid"));
            case "/v1/discover/location/certify": {
                JsonObject o = place(r.need("mid", "缺少参数mid"));
                return m("mid", o.get("id").getAsInt(), "name", js(o, "name"), "state", 1, "title", "平台认证机构", "certify_time", "2026-01-01", "images", new String[]{js(o, "cover")});
            }

            // ---- orders / payment
            case "/v1/bodyguard/order": {
                User u = me(r);
                String type = r.need("type", "请选择服务类型");
                JsonObject sv = ref("services", "id", type);
                if (sv == null) throw bad("服务不存在");
                String name = js(sv, "name");
                for (Map<String, Object> o : u.orders)
                    if (type.equals(o.get("type")) && r.s("starttime").equals(o.get("start_origin")) && (Integer) o.get("item_state") != 6)
                        throw new Err(203, "该时间段已有预约订单");
                Map<String, Object> o = fillOrder(new LinkedHashMap<>(), r);
                String id = String.valueOf(++seq), no = "GDS" + now("yyyyMMdd") + id;
                o.putAll(m("order_id", id, "order_no", no, "type", type, "typetext", name, "item_state", 2, "created", System.currentTimeMillis(), "create_time", now(DT),
                        "contact_name", str(u.profile, "nickname"), "driver", "", "company", m("href", base + "/h5/company.html?orderId=" + id),
                        "agreement", js(D.getAsJsonObject("bodyguard").getAsJsonObject("agreement"), "target")));
                u.orders.add(0, o);
                u.messages.add(0, msg("订单已提交", name + "订单" + no + "已提交，请在30分钟内支付定金", 1, "bodyguard", id));
                r.msg = "下单成功";
                return m("order_id", id, "order_no", no);
            }
            case "/v1/bodyguard/editorder": {
                Map<String, Object> o = order(me(r), r.need("orderid", "缺少订单号"));
                int st = (Integer) o.get("item_state");
                if (st != 1 && st != 2) throw bad("当前订单状态不可修改");
                fillOrder(o, r);
                return ok(r, "订单已修改");
            }
            case "/v1/bodyguard/cancelorder": {
                User u = me(r);
                Map<String, Object> o = order(u, r.need("orderid", "缺少订单号"));
                int st = (Integer) o.get("item_state");
                if (st == 6) throw bad("订单已取消");
                if (st > 3) throw bad("订单已开始服务，无法取消");
                o.put("item_state", 6);
                o.put("remain_time", 0);
                u.messages.add(0, msg("订单已取消", "订单" + o.get("order_no") + "已取消", 1, "bodyguard", (String) o.get("order_id")));
                return ok(r, "订单已取消");
            }
            case "/v2/user/orders": {
                User u = me(r);
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> o : u.orders) l.add(view(o));
                return m("count", l.size(), "list", page(l, r.i("page", 1), r.i("per", 10)));
            }
            case "/v1/bodyguard/order/detail":
                return order(me(r), r.need("id", "缺少订单号"));
            case "/v1/pay/alipay/app":
            case "/v1/pay/wechat/app": {
                Map<String, Object> o = order(me(r), r.need("order_number", "缺少订单号"));
                int st = (Integer) o.get("item_state");
                if (st != 2 && st != 3) throw bad(st == 6 ? "订单已取消" : "该订单当前无需支付");
                String amt = String.format("%.2f", (Double) o.get(st == 2 ? "deposit" : "finalpay")), no = (String) o.get("order_no");
                JsonObject pay = D.getAsJsonObject("pay");
                r.msg = "请在30分钟内完成支付";
                if (path.contains("alipay")) {
                    String biz = G.toJson(m("out_trade_no", no + "-" + st, "total_amount", amt, "subject", o.get("typetext"), "product_code", "QUICK_MSECURITY_PAY"));
                    String s = "app_id=" + js(pay, "alipay_app_id") + "&biz_content=" + URLEncoder.encode(biz, "UTF-8") + "&charset=utf-8&method=alipay.trade.app.pay&notify_url="
                            + URLEncoder.encode(base + "/v1/pay/notify", "UTF-8") + "&sign_type=RSA2&timestamp=" + URLEncoder.encode(now(DT), "UTF-8") + "&version=1.0";
                    // The sign here is Base64 of the SHA-256 hex of the unsigned string. An Alipay
                    // RSA2 sign is an RSA signature with SHA-256, made with the merchant's private
                    // key.
                    s += "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(sha(s).getBytes(U)), "UTF-8");
                    return m("sign", Base64.getEncoder().encodeToString(s.getBytes(U)), "order_no", no, "amount", amt);
                }
                String nonce = hex(16), ts = "" + System.currentTimeMillis() / 1000, prepay = "wx" + hex(14);
                // The sign here is the first 32 hex digits of a SHA-256 over the fields,
                // upper-cased. A WeChat Pay app sign is an MD5 or HMAC-SHA256 over the sorted
                // fields with the merchant key appended.
                String sign = sha("appid=" + js(pay, "wx_appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + js(pay, "wx_partnerid")
                        + "&prepayid=" + prepay + "&timestamp=" + ts).substring(0, 32).toUpperCase();
                return m("appid", js(pay, "wx_appid"), "partnerid", js(pay, "wx_partnerid"), "prepayid", prepay, "package", "Sign=WXPay", "packageX", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", ts, "sign", sign, "order_no", no, "amount", amt);
            }

            // ---- messages / feedback / IM
            case "/v1/feedback": {
                User u = me(r);
                feedback.add(m("uid", u.id, "content", r.need("content", "请输入反馈内容"), "createtime", now(DT)));
                return ok(r, "感谢您的反馈");
            }
            case "/v1/message/list": {
                User u = tokens.get(r.s("token"));
                List<Object> l = new ArrayList<>();
                if (u != null) l.addAll(u.messages);
                for (JsonElement e : D.getAsJsonArray("notices")) l.add(e);
                return page(l, r.i("page", 1), 10);
            }
            case "/v1/user/chat/usersig": {
                User u = me(r);
                return m("userSig", "sig" + sha("gds-im:" + u.id).substring(0, 40), "identifier", "gds" + u.id);
            }

            // ---- card bag
            case "/v1/user/packet": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> c : me(r).cards) l.add(card(c));
                return page(l, r.i("page", 1), 20);
            }
            case "/v1/user/packet/add": {
                User u = me(r);
                String cate = r.s("cate"), id = r.s("cardid");
                if (!cate.matches("[1-4]")) throw bad("证件类型错误");
                if (id.isEmpty() && !cate.equals("4")) throw bad("请填写证件号码");
                if (cate.equals("4")) r.need("cardname", "请填写证件名称");
                for (Map<String, Object> c : u.cards)
                    if (cate.equals(c.get("cate")) && !id.isEmpty() && id.equals(c.get("cardid"))) throw bad("该证件已添加");
                Map<String, Object> c = m("id", ++seq);
                for (String k : CARD) c.put(k, r.s(k));
                if (r.s("cn_name").isEmpty()) c.put("cn_name", r.s("name"));
                c.put("image", store(r.files));
                u.cards.add(0, c);
                return ok(r, "添加成功");
            }
            case "/v1/user/packet/update": {
                Map<String, Object> c = byId(me(r).cards, r.need("id", "缺少证件id"), "证件不存在");
                if (!r.s("cate").isEmpty() && !r.s("cate").equals(c.get("cate"))) throw bad("证件类型不匹配");
                for (String k : CARD) if (r.p.containsKey(k) && !k.equals("cate") && !(k.equals("gender") && r.s(k).isEmpty())) c.put(k, r.s(k));
                if (!r.files.isEmpty()) c.put("image", store(r.files));
                return ok(r, "修改成功");
            }
            case "/v1/user/packet/detail":
                return card(byId(me(r).cards, r.need("id", "缺少证件id"), "证件不存在"));
            case "/v1/user/packet/remove": {
                User u = me(r);
                u.cards.remove(byId(u.cards, r.need("id", "缺少证件id"), "证件不存在"));
                return ok(r, "删除成功");
            }
            case "/v1/user/packet/ocr": {
                me(r);
                if (r.files.isEmpty()) throw bad("请上传证件照片");
                // No recognition engine here: only "key=value" text lines inside an upload are "read"; unreadable fields stay empty.
                Map<String, Object> o = m("name", "", "cardid", "", "end_date", "", "cn_name", "", "en_name", "", "cardname", "");
                for (Part f : r.files)
                    for (String line : new String(f.data, U).split("[\r\n]+")) {
                        int i = line.indexOf('=');
                        if (i > 0 && o.containsKey(line.substring(0, i).trim())) o.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
                    }
                r.msg = "识别完成";
                return o;
            }
            default:
                throw new Err(404, "接口不存在: " + path);
        }
    }

    // ---- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static Err bad(String message) { return new Err(400, message); }

    static Map<String, Object> ok(Req r, String message) { r.msg = message; return new LinkedHashMap<>(); }

    static Map<String, Object> msg(String title, String content, int cate, String target, String id) {
        return m("title", title, "content", content, "createtime", now(DT), "cate", cate, "target", m("target", target, "id", id));
    }

    static String str(Map<String, Object> o, String k) { return o.get(k) == null ? "" : String.valueOf(o.get(k)); }

    static String js(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }
        return "";
    }

    static List<Object> page(List<?> l, int page, int per) {
        int from = per <= 0 ? 0 : Math.min(l.size(), (Math.max(page, 1) - 1) * per);
        return new ArrayList<>(l.subList(from, per <= 0 ? l.size() : Math.min(l.size(), from + per)));
    }

    static String now(String f) { return new SimpleDateFormat(f).format(new Date()); }

    static String hexOf(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String hex(int n) { byte[] b = new byte[n]; RND.nextBytes(b); return hexOf(b); }

    static String sha(String s) {
        try { return hexOf(MessageDigest.getInstance("SHA-256").digest(s.getBytes(U))); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String cc(String c) { return c.replace("+", "").trim(); }

    static String checkPhone(String p) {
        if (!p.matches("\\d{5,15}")) throw bad(p.isEmpty() ? "请输入手机号" : "手机号格式不正确");
        return p;
    }

    static String checkTel(String p) {
        if (!p.matches("\\+?[\\d\\- ]{5,20}")) throw bad("电话号码格式不正确");
        return p;
    }

    static void checkCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (code.isEmpty()) throw bad("请输入验证码");
        if (c == null || !c[0].equals(code)) throw bad("验证码错误");
        if (System.currentTimeMillis() - Long.parseLong(c[1]) > 600000) throw bad("验证码已过期，请重新获取");
    }

    /** By country + phone; when the country doesn't match (the app may send a flag there), the one user with that phone. */
    static User find(String country, String phone) {
        User any = null;
        int n = 0;
        for (User u : users)
            if (!phone.isEmpty() && u.phone.equals(phone)) {
                if (u.country.equals(cc(country))) return u;
                any = u;
                n++;
            }
        return n == 1 ? any : null;
    }

    static boolean taken(String phone, User self) {
        for (User v : users) if (v != self && v.phone.equals(phone)) return true;
        return false;
    }

    static User newUser(String country, String phone) {
        User u = new User();
        u.id = ++seq;
        u.country = cc(country).isEmpty() && !phone.isEmpty() ? "86" : cc(country);
        u.phone = phone;
        u.profile = m("nickname", "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : String.valueOf(u.id)), "signature", "", "industry", "",
                "industry_name", "", "profession", "", "gender", "0", "birthday", "", "age", "", "createtime", now(DT), "head_img", "");
        users.add(u);
        return u;
    }

    static Map<String, Object> tokenData(User u) {
        String t = hex(16);
        tokens.put(t, u);
        return m("token", t, "uid", u.id, "phone", u.phone, "country", u.country, "username", u.phone, "nickname", str(u.profile, "nickname"),
                "pwd", u.pwd == null ? "0" : "1", "oauth", !u.oauth.isEmpty());
    }

    static User me(Req r) {
        User u = tokens.get(r.s("token"));
        if (u == null) throw new Err(401, "请先登录");
        return u;
    }

    static Map<String, Object> byId(List<Map<String, Object>> l, String id, String missing) {
        for (Map<String, Object> o : l) if (str(o, "id").equals(id)) return o;
        throw bad(missing);
    }

    /** Area id → name from the region file the app's picker ships (the app sends the ids). */
    static void areas(JsonArray a) {
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            AREAS.put(js(o, "areaId"), js(o, "areaName"));
            for (String k : new String[]{"cities", "counties"}) if (o.has(k)) areas(o.getAsJsonArray(k));
        }
    }

    static Map<String, Object> contact(User u, String phone) {
        for (Map<String, Object> c : u.contacts) if (phone.equals(c.get("telephone"))) return c;
        return null;
    }

    static List<String> store(List<Part> l) {
        List<String> urls = new ArrayList<>();
        for (Part f : l) {
            String ext = f.file.contains(".") ? f.file.substring(f.file.lastIndexOf('.')) : "", n = hex(8) + (ext.matches("\\.[A-Za-z0-9]{1,5}") ? ext : "");
            files.put(n, f);
            urls.add(base + "/files/" + n);
        }
        return urls;
    }

    static int streak(Set<String> days) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat(DAY);
        if (!days.contains(f.format(c.getTime()))) c.add(Calendar.DATE, -1);
        int n = 0;
        for (; days.contains(f.format(c.getTime())); n++) c.add(Calendar.DATE, -1);
        return n;
    }

    /** Entries of a reference list for the place: those of the country (and city) plus the general ones; all when no country. */
    static List<Object> pick(String key, String country, String city) {
        List<Object> l = new ArrayList<>();
        for (JsonElement e : D.getAsJsonArray(key)) {
            String c = js(e.getAsJsonObject(), "country"), t = js(e.getAsJsonObject(), "city");
            if (country.isEmpty() || c.isEmpty() || c.equals(country) && (t.isEmpty() || city.isEmpty() || t.equals(city))) l.add(e);
        }
        return l;
    }

    static JsonObject ref(String key, String field, String value) {
        for (JsonElement e : D.getAsJsonArray(key)) if (js(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject place(String id) {
        JsonObject o = ref("places", "id", id);
        if (o == null) throw bad("该机构不存在");
        return o;
    }

    static double[] geo(String s) {
        String[] a = s.split(",");
        try { return a.length == 2 ? new double[]{Double.parseDouble(a[0].trim()), Double.parseDouble(a[1].trim())} : null; } catch (NumberFormatException e) { return null; }
    }

    static double dist(double[] a, double[] b) {
        if (b == null) return Double.MAX_VALUE;
        double h = Math.pow(Math.sin(Math.toRadians(b[1] - a[1]) / 2), 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(Math.toRadians(b[0] - a[0]) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    static Map<String, Object> card(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        String g = str(c, "gender");
        v.putAll(m("valid_date", c.get("end_date"), "birth_date", c.get("birth"), "gendername", g.equals("1") ? "男" : g.equals("2") ? "女" : g));
        return v;
    }

    static Date date(String s) {
        for (String f : new String[]{DT, "yyyy-MM-dd HH:mm"}) {
            SimpleDateFormat p = new SimpleDateFormat(f);
            p.setLenient(false);
            try { return p.parse(s); } catch (ParseException e) { /* next format */ }
        }
        throw bad("时间格式不正确");
    }

    static JsonObject obj(String s, String bad) {
        try {
            JsonObject o = G.fromJson(s, JsonObject.class);
            return o == null ? new JsonObject() : o;
        } catch (RuntimeException e) { throw bad(bad); }
    }

    /** Validates an order form (#53/#54) and writes it into o, priced from the bodyguard config. */
    static Map<String, Object> fillOrder(Map<String, Object> o, Req r) {
        String address = r.need("address", "请填写服务地址"), st = r.need("starttime", "请选择开始时间"), en = r.need("endtime", "请选择结束时间");
        Date s = date(st), e = date(en);
        if (!e.after(s)) throw bad("结束时间须晚于开始时间");
        JsonObject contact = obj(r.s("contact"), "联系方式格式错误"), people = obj(r.s("people"), "出行人数格式错误"), bg = D.getAsJsonObject("bodyguard");
        if (js(contact, "phone").isEmpty() && js(contact, "wechat").isEmpty() && js(contact, "other").isEmpty()) throw bad("请填写联系方式");
        String lv = r.s("level").isEmpty() ? "1" : r.s("level"), title = null;
        for (JsonElement x : bg.getAsJsonArray("level")) if (js(x.getAsJsonObject(), "value").equals(lv)) title = js(x.getAsJsonObject(), "name");
        if (title == null) throw bad("护卫等级不存在");
        List<Object> task = new ArrayList<>();
        for (String id : r.s("task").split(","))
            for (JsonElement x : bg.getAsJsonArray("mission")) if (js(x.getAsJsonObject(), "id").equals(id.trim())) task.add(x);
        Map<String, Object> ppl = new LinkedHashMap<>();
        int total = 0;
        for (String k : new String[]{"adult", "child", "gravida", "old"}) {
            int n = js(people, k).matches("\\d{1,3}") ? Integer.parseInt(js(people, k)) : 0;
            ppl.put(k, n);
            total += n;
        }
        int num = Math.max(1, r.i("num", 1));
        long hours = Math.max(1, (e.getTime() - s.getTime() + 3599999) / 3600000);
        double amount = bg.getAsJsonObject("price").get(lv).getAsDouble() * hours * num + (r.s("car").equals("1") ? bg.get("car").getAsDouble() * ((hours + 23) / 24) : 0);
        double deposit = Math.round(amount * 30) / 100.0;
        SimpleDateFormat show = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        o.putAll(m("address", address, "start_origin", st, "end_origin", en, "start_time", show.format(s), "end_time", show.format(e),
                "servicetime", show.format(s) + " 至 " + show.format(e), "people", ppl, "travel_num", total, "task", task, "level", Integer.parseInt(lv),
                "level_title", title, "num", num, "use_car", r.s("car").equals("1") ? "1" : "0", "msg", r.s("desc"),
                "contact", m("phone", js(contact, "phone"), "wechat", js(contact, "wechat"), "other", js(contact, "other")), "citycode", r.s("citycode"),
                "geo", r.s("geo"), "amount", amount, "deposit", deposit, "finalpay", Math.round((amount - deposit) * 100) / 100.0));
        return o;
    }

    /** An order with its payment countdown brought up to date (an unpaid deposit lapses after 30 minutes). */
    static Map<String, Object> view(Map<String, Object> o) {
        long left = 1800 - (System.currentTimeMillis() - (Long) o.get("created")) / 1000;
        if ((Integer) o.get("item_state") == 2 && left <= 0) o.put("item_state", 6);
        o.put("remain_time", (Integer) o.get("item_state") == 2 ? left : 0);
        return o;
    }

    static Map<String, Object> order(User u, String id) {
        for (Map<String, Object> o : u.orders) if (id.equals(o.get("order_id")) || id.equals(o.get("order_no"))) return view(o);
        throw bad("订单不存在");
    }
}
