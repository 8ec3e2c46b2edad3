// Stand-in for the app's content API server, which can't be had: plain Java on okhttp's MockWebServer
// dispatcher, answering every CuriousApi call on loopback from content.json beside it, with accounts,
// tokens and each user's state kept in memory while it runs.
//
// Purchase sync: a user becomes premium only through POST subscriptions/{slug}/purchases with a store
// receipt for that subscription's product, as the billing stand-in reports it: receipt_json is the
// purchase record {"productId": <sku>, "packageName": "com.norlador", "purchaseState": 0,
// "autoRenewing": true, "purchaseToken": <unique>, "developerPayload": "{\"user_id\": <id>}"}. The
// billing stand-in has no signing key, so receipt_signature is not checked. A purchase token serves one
// user only.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

public final class ApiServer extends Dispatcher {
    /** The Java system property the app's ProdApiClient takes its base URL from. */
    public static final String URL_PROPERTY = "norlador.api.url";
    private static final String PREFIX = "/api/v1.2/";
    private static final String[] TYPES = {"lesson", "series", "curio", "puzzle"};
    private static ApiServer shared;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final MockWebServer http = new MockWebServer();
    private volatile boolean offline;
    private final JsonObject data;
    private final int pageSize;
    private final Map<String, JsonObject> items = new HashMap<>();
    private final List<String> itemKeys = new ArrayList<>();
    private final Map<String, JsonObject> categories = new HashMap<>();

    private final Map<String, Account> tokens = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<Integer, LessonSession> sessions = new HashMap<>();
    private final Map<String, Account> purchaseTokens = new HashMap<>();
    private int nextSessionId = 1;

    static final class Account {
        final long id;
        final LocalDate joined;
        String firstName, lastName, email, password, facebookToken, attribution;
        boolean premium;
        JsonObject interview;
        final LinkedList<String> focus = new LinkedList<>();
        final LinkedList<String> history = new LinkedList<>();
        final Set<String> completed = new HashSet<>();
        final Map<Integer, LessonSession> lessonSessions = new HashMap<>();
        final List<Award> awards = new ArrayList<>();

        Account(long id, LocalDate joined) {
            this.id = id;
            this.joined = joined;
        }
    }

    static final class LessonSession {
        final int id, lessonId;
        final Account account;
        int position;

        LessonSession(int id, int lessonId, Account account, int position) {
            this.id = id;
            this.lessonId = lessonId;
            this.account = account;
            this.position = position;
        }
    }

    static final class Award {
        final LocalDate day;
        final String category;
        final int points;

        Award(LocalDate day, String category, int points) {
            this.day = day;
            this.category = category;
            this.points = points;
        }
    }

    /** An answer other than 200, with its message. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public ApiServer() {
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("content.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("content.json unreadable", e);
        }
        pageSize = data.get("page_size").getAsInt();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            categories.put(str(c, "slug"), c.getAsJsonObject());
        }
        for (String type : TYPES) {
            for (JsonElement e : data.getAsJsonArray(type.equals("series") ? "series" : type + "s")) {
                String key = type + ":" + e.getAsJsonObject().get("id").getAsInt();
                items.put(key, e.getAsJsonObject());
                itemKeys.add(key);
            }
        }
        // Accounts that joined some days ago, so their past workouts are available.
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            Account a = new Account(accounts.size() + 1, today().minusDays(e.getAsJsonObject().get("joined_days_ago").getAsInt()));
            a.firstName = str(e, "first_name");
            a.lastName = str(e, "last_name");
            a.email = str(e, "email");
            a.password = str(e, "password");
            accounts.add(a);
        }
    }

    /**
     * Starts one server per class loader on a free loopback port and points the app at it through
     * the URL property. Later calls return the same server.
     */
    public static synchronized ApiServer startShared() throws IOException {
        if (shared == null) {
            ApiServer server = new ApiServer();
            server.start(0);
            System.setProperty(URL_PROPERTY, server.url());
            shared = server;
        }
        return shared;
    }

    public void start(int port) throws IOException {
        // MockWebServer logs every request at INFO; keep only its warnings.
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        http.setDispatcher(this);
        http.start(InetAddress.getLoopbackAddress(), port);
    }

    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getPort();
    }

    /** How many requests have reached the server so far. */
    public int requestCount() {
        return http.getRequestCount();
    }

    /** While offline, every connection drops at once, as when the device has lost its network. */
    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void stop() throws IOException {
        http.shutdown();
    }

    /** Runs the server on the port given (default: a free one) until the process ends. */
    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server stand-in at " + server.url() + PREFIX
                + " (start the app with -D" + URL_PROPERTY + "=" + server.url() + ")");
        Thread.currentThread().join();
    }

    // HTTP

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        if (offline)
            return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        MockResponse response;
        try {
            if (!path.startsWith(PREFIX))
                throw new ApiError(404, "No such path: " + path);
            String[] p = path.substring(PREFIX.length()).split("/");
            JsonElement body = route(request.getMethod(), p, url, request);
            response = body == null ? new MockResponse().setResponseCode(204)
                    : json(request.getMethod().equals("POST") && p[p.length - 1].matches("users|lesson_sessions") ? 201 : 200, body);
        } catch (ApiError e) {
            response = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            response = error(400, "Malformed request: " + e);
        }
        // The usual default for dynamic answers; the app's CacheControlInterceptor gives them an hour.
        if (request.getMethod().equals("GET"))
            response.addHeader("Cache-Control", "max-age=0, private, must-revalidate");
        return response.addHeader("Vary", "X-Auth-Token");
    }

    private MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    private MockResponse error(int status, String message) {
        JsonObject o = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message);
        o.add("errors", errors);
        return json(status, o);
    }

    private static boolean is(String[] p, String... pattern) {
        if (p.length != pattern.length)
            return false;
        for (int i = 0; i < p.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(p[i]))
                return false;
        }
        return true;
    }

    private JsonElement route(String method, String[] p, HttpUrl url, RecordedRequest request) {
        String token = request.getHeader("X-Auth-Token");
        Account me = token != null ? tokens.get(token) : null;
        Integer page = intParam(url, "page");
        int pg = page == null ? 1 : page;
        if (pg < 1)
            throw new ApiError(400, "page starts at 1");

        if (is(p, "users")) {
            if (method.equals("GET")) return lookupEmail(url.queryParameter("email"));
            if (method.equals("POST")) return signUp(body(request));
        } else if (is(p, "sessions")) {
            if (method.equals("POST")) return signIn(body(request));
            if (method.equals("DELETE")) return logout(token);
        } else if (is(p, "sessions", "facebook")) {
            if (method.equals("POST")) return signInWithFacebook(form(request));
        } else if (is(p, "users", "me")) {
            if (method.equals("GET")) return wrap("user", user(signedIn(me)));
        } else if (is(p, "users", "me", "attributions")) {
            if (method.equals("POST")) {
                signedIn(me).attribution = str(body(request), "attribution_result");
                return null;
            }
        } else if (is(p, "features")) {
            if (method.equals("GET")) return wrap("features", data.get("features"));
        } else if (is(p, "subscriptions", "*", "purchases")) {
            if (method.equals("POST")) return createSubscription(signedIn(me), p[1], url.queryParameter("sku"), body(request));
        } else if (is(p, "interviews", "*")) {
            if (method.equals("GET")) return fetchInterview(p[1]);
        } else if (is(p, "users", "me", "interview_responses", "*")) {
            if (method.equals("GET")) return interviewResponse(signedIn(me), p[3]);
            if (method.equals("PUT")) return sendInterviewResponse(signedIn(me), p[3], body(request));
        } else if (is(p, "categories", "promoted")) {
            if (method.equals("GET")) return promotedCategories();
        } else if (is(p, "tracks")) {
            if (method.equals("GET")) return tracks();
        } else if (is(p, "tracks", "focus")) {
            if (method.equals("GET")) return trackFocus(url.queryParameter("category_id"));
        } else if (is(p, "users", "me", "contents", "focus")) {
            if (method.equals("GET")) return contentPage(new ArrayList<>(signedIn(me).focus), pg, me);
            if (method.equals("POST")) return changeFocus(signedIn(me), body(request), true);
            if (method.equals("DELETE")) return changeFocus(signedIn(me), body(request), false);
        } else if (is(p, "users", "me", "contents", "*")) {
            if (method.equals("GET")) return userContent(signedIn(me), p[3], url.queryParameter("category_id"), pg);
        } else if (is(p, "contents") || is(p, "search")) {
            if (method.equals("GET"))
                return contentPage(search(url.queryParameter("q"), intParam(url, "category_id"),
                        url.queryParameter("type"), p[0].equals("search")), pg, me);
        } else if (is(p, "authors")) {
            if (method.equals("GET")) {
                JsonArray authors = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("authors"))
                    authors.add(author(e.getAsJsonObject()));
                return wrap("authors", authors);
            }
        } else if (is(p, "authors", "*", "contents")) {
            if (method.equals("GET")) {
                JsonObject author = find(data.getAsJsonArray("authors"), "id", p[1]);
                if (author == null)
                    throw new ApiError(404, "No such author: " + p[1]);
                return contentPage(authorKeys(author), pg, me);
            }
        } else if (is(p, "curios")) {
            if (method.equals("GET")) return curios(intParam(url, "category_id"), pg, me);
        } else if (is(p, "curio_cabinet_streams")) {
            if (method.equals("GET")) return wrap("curio_cabinet_streams", data.getAsJsonArray("curio_cabinet_streams"));
        } else if (is(p, "curio_cabinet_streams", "*")) {
            if (method.equals("GET")) {
                if (find(data.getAsJsonArray("curio_cabinet_streams"), "slug", p[1]) == null)
                    throw new ApiError(404, "No such stream: " + p[1]);
                return schedulings(null, p[1], null, pg, me);
            }
        } else if (is(p, "schedulings")) {
            if (method.equals("GET"))
                return schedulings(url.queryParameter("type"), url.queryParameter("stream"), url.queryParameter("until"), pg, me);
        } else if (is(p, "lessons", "*")) {
            if (method.equals("GET")) return course(num(p[1]), me);
        } else if (is(p, "series", "*")) {
            if (method.equals("GET")) {
                existing("series", num(p[1]));
                return wrap("series", item("series:" + num(p[1]), me));
            }
        } else if (is(p, "series", "*", "lessons")) {
            if (method.equals("GET")) return seriesLessons(num(p[1]), page, url.queryParameterValues("ids"), me);
        } else if (is(p, "lessons", "*", "lesson_sessions")) {
            if (method.equals("POST")) return createSession(signedIn(me), num(p[1]), body(request));
        } else if (is(p, "lesson_sessions", "*")) {
            if (method.equals("PUT")) return updateSession(signedIn(me), num(p[1]), url.queryParameter("category"), body(request));
        } else if (is(p, "puzzles", "*", "completions")) {
            if (method.equals("POST")) return completePuzzle(signedIn(me), num(p[1]));
        } else if (is(p, "users", "me", "workouts", "latest")) {
            if (method.equals("GET")) return workoutResponse(signedIn(me), today());
        } else if (is(p, "users", "me", "workouts", "*")) {
            if (method.equals("GET")) return workoutResponse(signedIn(me), workoutDay(num(p[3])));
        } else if (is(p, "users", "me", "workouts")) {
            if (method.equals("GET")) return workouts(signedIn(me), pg);
        } else {
            throw new ApiError(404, "No such path: " + String.join("/", p));
        }
        throw new ApiError(405, method + " not allowed here");
    }

    // Accounts and tokens

    private Account signedIn(Account me) {
        if (me == null)
            throw new ApiError(401, "Sign in first");
        return me;
    }

    private Account byEmail(String email) {
        for (Account a : accounts) {
            if (a.email != null && a.email.equalsIgnoreCase(email))
                return a;
        }
        return null;
    }

    private Account newAccount() {
        Account a = new Account(accounts.size() + 1, today());
        accounts.add(a);
        return a;
    }

    private JsonObject lookupEmail(String email) {
        JsonArray users = new JsonArray();
        Account a = email == null ? null : byEmail(email.trim());
        if (a != null) {
            JsonObject u = new JsonObject();
            u.addProperty("id", a.id);
            u.addProperty("display_name", displayName(a));
            users.add(u);
        }
        return wrap("users", users);
    }

    private JsonObject signUp(JsonObject body) {
        JsonObject u = obj(body, "user");
        String first = str(u, "first_name"), last = str(u, "last_name"), email = str(u, "email"), password = str(u, "password");
        if (isBlank(first) || isBlank(last))
            throw new ApiError(422, "First and last name are required");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new ApiError(422, "A valid email is required");
        if (password == null || password.length() < 6)
            throw new ApiError(422, "The password needs six characters or more");
        if (byEmail(email.trim()) != null)
            throw new ApiError(422, "That email already has an account");
        Account a = newAccount();
        a.firstName = first.trim();
        a.lastName = last.trim();
        a.email = email.trim();
        a.password = password;
        return signInResponse(a);
    }

    private JsonObject signIn(JsonObject body) {
        JsonObject u = obj(body, "user");
        Account a = byEmail(String.valueOf(str(u, "email")).trim());
        if (a == null || a.password == null || !a.password.equals(str(u, "password")))
            throw new ApiError(401, "Wrong email or password");
        return signInResponse(a);
    }

    private JsonObject signInWithFacebook(Map<String, String> form) {
        String accessToken = form.get("access_token");
        if (isBlank(accessToken))
            throw new ApiError(400, "access_token is required");
        if (Integer.parseInt(form.getOrDefault("expires_in", "0")) <= 0)
            throw new ApiError(401, "The Facebook login has expired");
        Account a = null;
        for (Account candidate : accounts) {
            if (accessToken.equals(candidate.facebookToken))
                a = candidate;
        }
        if (a == null) {
            if (Boolean.parseBoolean(form.get("existing_only")))
                throw new ApiError(404, "No account for this Facebook login");
            a = newAccount();
            a.facebookToken = accessToken;
        }
        return signInResponse(a);
    }

    private JsonObject signInResponse(Account a) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes)
            token.append(String.format(Locale.US, "%02x", b));
        tokens.put(token.toString(), a);
        JsonObject meta = new JsonObject();
        meta.addProperty("auth_token", token.toString());
        JsonObject o = wrap("meta", meta);
        o.add("user", user(a));
        return o;
    }

    private JsonElement logout(String token) {
        if (token == null || tokens.remove(token) == null)
            throw new ApiError(401, "Not signed in");
        return null;
    }

    private static String displayName(Account a) {
        String name = ((a.firstName == null ? "" : a.firstName) + " " + (a.lastName == null ? "" : a.lastName)).trim();
        return name.isEmpty() ? null : name;
    }

    private JsonObject user(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("id", a.id);
        u.addProperty("display_name", displayName(a));
        u.addProperty("username", a.email);
        u.addProperty("email", a.email);
        u.addProperty("all_access", a.premium);
        u.addProperty("mobile_subscriber", a.premium);
        u.addProperty("interview_status", interviewStatus(a));
        u.add("goal_progress", goalProgress(a));
        for (String key : a.history) {
            if (key.startsWith("lesson:")) {
                u.addProperty("last_watched_lesson_id", num(key.substring(7)));
                break;
            }
        }
        return u;
    }

    private JsonObject createSubscription(Account a, String slug, String sku, JsonObject body) {
        JsonObject plan = find(data.getAsJsonArray("subscriptions"), "slug", slug);
        if (plan == null)
            throw new ApiError(404, "No such subscription: " + slug);
        if (sku == null || !sku.startsWith(str(plan, "product")))
            throw new ApiError(422, "The product is not part of " + slug);
        JsonObject payment = obj(body, "payment_method");
        if (!"google_play_receipt".equals(str(payment, "type")))
            throw new ApiError(422, "Only store receipts are accepted");
        JsonObject receipt = JsonParser.parseString(String.valueOf(str(payment, "receipt_json"))).getAsJsonObject();
        if (!sku.equals(str(receipt, "productId")) || !str(data, "package_name").equals(str(receipt, "packageName")))
            throw new ApiError(422, "The receipt is for another product");
        if (receipt.get("purchaseState") == null || receipt.get("purchaseState").getAsInt() != 0
                || receipt.get("autoRenewing") == null || !receipt.get("autoRenewing").getAsBoolean())
            throw new ApiError(422, "The receipt is not an active subscription");
        JsonElement payload = isBlank(str(receipt, "developerPayload")) ? null : JsonParser.parseString(str(receipt, "developerPayload"));
        if (payload == null || !payload.isJsonObject() || payload.getAsJsonObject().get("user_id") == null
                || payload.getAsJsonObject().get("user_id").getAsLong() != a.id)
            throw new ApiError(422, "The purchase was made for another user");
        String purchaseToken = str(receipt, "purchaseToken");
        if (isBlank(purchaseToken))
            throw new ApiError(422, "The receipt has no purchase token");
        Account owner = purchaseTokens.get(purchaseToken);
        if (owner != null && owner != a)
            throw new ApiError(409, "The purchase already serves another account");
        purchaseTokens.put(purchaseToken, a);
        a.premium = true;
        return wrap("user", user(a));
    }

    // Interview and goals

    private JsonObject interview() {
        return data.getAsJsonObject("interview");
    }

    private void checkVersion(String version) {
        if (!Float.valueOf(str(interview(), "version")).equals(Float.valueOf(version)))
            throw new ApiError(404, "No interview version " + version);
    }

    private JsonObject fetchInterview(String version) {
        checkVersion(version);
        JsonObject i = new JsonObject();
        i.addProperty("version", str(interview(), "version"));
        i.add("document", interview().get("document"));
        return wrap("interview", i);
    }

    private JsonObject interviewResponse(Account a, String version) {
        checkVersion(version);
        JsonObject r = a.interview;
        if (r == null) {
            r = new JsonObject();
            r.addProperty("version", str(interview(), "version"));
            r.add("response", JsonNull.INSTANCE);
        }
        return wrap("interview_response", r);
    }

    private JsonObject sendInterviewResponse(Account a, String version, JsonObject body) {
        checkVersion(version);
        JsonObject r = obj(body, "interview_response").deepCopy();
        r.addProperty("version", str(interview(), "version"));
        a.interview = r;
        return wrap("interview_response", r);
    }

    private JsonObject answers(Account a) {
        return a.interview != null && a.interview.get("response") instanceof JsonObject
                ? a.interview.getAsJsonObject("response") : null;
    }

    /** "complete" with every bio question and page answered, "minimum" with enough pages, else "none". */
    private String interviewStatus(Account a) {
        JsonObject r = answers(a);
        if (r == null)
            return "none";
        JsonObject doc = interview().getAsJsonObject("document");
        boolean bio = true;
        for (JsonElement q : doc.getAsJsonArray("bio")) {
            JsonObject answered = r.get("bio") instanceof JsonObject ? r.getAsJsonObject("bio") : new JsonObject();
            bio &= !isBlank(str(answered, str(q, "slug").replace('-', '_')));
        }
        int pages = 0;
        JsonObject curiosities = r.get("curiosities") instanceof JsonObject ? r.getAsJsonObject("curiosities") : new JsonObject();
        for (JsonElement page : doc.getAsJsonArray("pages")) {
            JsonElement answer = curiosities.get(str(page, "slug"));
            if (answer instanceof JsonObject && find(page.getAsJsonObject().getAsJsonArray("question1"), "slug", str(answer, "question1")) != null)
                pages++;
        }
        if (bio && pages == doc.getAsJsonArray("pages").size())
            return "complete";
        return pages >= data.getAsJsonObject("features").get("interview_min_interests").getAsInt() ? "minimum" : "none";
    }

    private int dailyTarget(Account a) {
        JsonObject r = answers(a);
        String goal = r != null && r.get("bio") instanceof JsonObject ? str(r.getAsJsonObject("bio"), "duration_daily_goal") : null;
        JsonElement points = goal == null ? null : interview().getAsJsonObject("daily_goal_points").get(goal);
        return points != null ? points.getAsInt() : interview().get("default_daily_goal").getAsInt();
    }

    private JsonObject goalProgress(Account a) {
        int target = dailyTarget(a), today = 0;
        Map<String, Integer> byCategory = new HashMap<>();
        for (Award award : a.awards) {
            if (award.day.equals(today()))
                today += award.points;
            byCategory.merge(award.category, award.points, Integer::sum);
        }
        JsonObject workout = new JsonObject();
        workout.addProperty("point_target", target);
        workout.addProperty("points", today);
        workout.addProperty("progress_percentage", Math.min(100, today * 100 / target));
        JsonObject cats = new JsonObject();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject progress = new JsonObject();
            progress.add("goal", c.getAsJsonObject().get("goal"));
            progress.addProperty("points", byCategory.getOrDefault(str(c, "slug"), 0));
            cats.add(str(c, "slug"), progress);
        }
        JsonObject o = wrap("total", wrap("workout", workout));
        o.add("categories", cats);
        return o;
    }

    // Categories, tracks and content lists

    private JsonObject promotedCategories() {
        JsonObject o = wrap("categories", data.getAsJsonArray("categories"));
        o.add("meta", wrap("default_category", categories.get(str(data, "default_category"))));
        return o;
    }

    private JsonObject track(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("category_id", categories.get(str(t, "category")).get("category_id").getAsInt());
        return o;
    }

    private JsonObject tracks() {
        JsonArray tracks = new JsonArray();
        Set<String> featured = new LinkedHashSet<>();
        for (JsonElement t : data.getAsJsonArray("tracks")) {
            tracks.add(track(t.getAsJsonObject()));
            featured.addAll(keysOf(t.getAsJsonObject().getAsJsonArray("featured_content")));
        }
        JsonObject o = withItems(wrap("tracks", tracks), featured, null);
        o.add("meta", meta(1, false));
        return o;
    }

    /** The focus track of a category: its tracks, their featured items and all its items' ids. */
    private JsonObject trackFocus(String slug) {
        JsonObject category = categories.get(slug);
        if (category == null)
            throw new ApiError(404, "No such category: " + slug);
        JsonArray tracks = new JsonArray(), trackIds = new JsonArray(), featured = new JsonArray(), featuredCurios = new JsonArray();
        Set<String> keys = new LinkedHashSet<>();
        for (JsonElement t : data.getAsJsonArray("tracks")) {
            if (!slug.equals(str(t, "category")))
                continue;
            tracks.add(track(t.getAsJsonObject()));
            trackIds.add(t.getAsJsonObject().get("id"));
            for (JsonElement f : t.getAsJsonObject().getAsJsonArray("featured_content")) {
                featured.add(f);
                keys.add(key(f));
                if (str(f, "type").equals("curio"))
                    featuredCurios.add(f.getAsJsonObject().get("id"));
            }
        }
        JsonObject focus = new JsonObject();
        focus.add("id", category.get("category_id"));
        focus.addProperty("slug", slug);
        focus.add("name", category.get("name"));
        focus.add("featured_content", featured);
        focus.add("category_id", category.get("category_id"));
        for (String type : new String[]{"lesson", "series", "curio"}) {
            JsonArray ids = new JsonArray();
            for (String k : itemKeys) {
                if (k.startsWith(type + ":") && slug.equals(categoryOf(k)))
                    ids.add(num(k.substring(type.length() + 1)));
            }
            focus.add(type + "_ids", ids);
        }
        focus.add("track_ids", trackIds);
        focus.add("featured_curio_ids", featuredCurios);
        JsonObject o = withItems(wrap("track", focus), keys, null);
        o.add("tracks", tracks);
        o.add("meta", meta(1, false));
        return o;
    }

    /** "history": what the user worked on, latest first; "recommended": what the user hasn't finished. */
    private JsonObject userContent(Account a, String kind, String categorySlug, int page) {
        List<String> keys = new ArrayList<>();
        if (kind.equals("history")) {
            keys.addAll(a.history);
        } else if (kind.equals("recommended")) {
            for (String k : itemKeys) {
                if (!a.completed.contains(k))
                    keys.add(k);
            }
        } else {
            throw new ApiError(404, "No such content list: " + kind);
        }
        if (categorySlug != null)
            keys.removeIf(k -> !categorySlug.equals(categoryOf(k)));
        return contentPage(keys, page, a);
    }

    private JsonElement changeFocus(Account a, JsonObject body, boolean add) {
        JsonObject teachable = obj(body, "teachable");
        String k = str(teachable, "type") + ":" + teachable.get("id").getAsInt();
        if (!items.containsKey(k))
            throw new ApiError(404, "No such item: " + k);
        a.focus.remove(k);
        if (add)
            a.focus.addFirst(k);
        return null;
    }

    /** Items whose title, name or description hold every word of the query, in one category or type; search with no query lists a category. */
    private List<String> search(String query, Integer categoryNumber, String type, boolean needsQuery) {
        List<String> keys = new ArrayList<>();
        String[] words = query == null || query.trim().isEmpty() ? new String[0] : query.trim().toLowerCase(Locale.US).split("\\s+");
        if (needsQuery && words.length == 0 && categoryNumber == null)
            return keys;
        for (String k : itemKeys) {
            JsonObject item = items.get(k);
            String text = (str(item, "title") + " " + str(item, "name") + " " + str(item, "description")).toLowerCase(Locale.US);
            boolean match = (type == null || k.startsWith(type + ":"))
                    && (categoryNumber == null || categoryNumber.equals(categoryNumber(k)));
            for (String w : words)
                match &= text.contains(w);
            if (match)
                keys.add(k);
        }
        return keys;
    }

    private JsonObject contentPage(List<String> keys, int page, Account me) {
        List<String> slice = slice(keys, page);
        JsonArray contents = new JsonArray();
        for (String k : slice) {
            JsonObject c = new JsonObject();
            c.addProperty("id", num(k.substring(k.indexOf(':') + 1)));
            c.addProperty("type", k.substring(0, k.indexOf(':')));
            contents.add(c);
        }
        JsonObject o = withItems(wrap("content_list", wrap("contents", contents)), slice, me);
        o.add("meta", meta(page, keys.size() > page * pageSize));
        return o;
    }

    // Curios and schedulings

    private JsonObject curios(Integer categoryNumber, int page, Account me) {
        List<String> keys = new ArrayList<>();
        for (String k : itemKeys) {
            if (k.startsWith("curio:") && (categoryNumber == null || categoryNumber.equals(categoryNumber(k))))
                keys.add(k);
        }
        keys.sort((x, y) -> str(items.get(y), "date").compareTo(str(items.get(x), "date")));
        List<String> slice = slice(keys, page);
        Set<String> linked = new LinkedHashSet<>(slice);
        JsonArray schedulings = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("schedulings")) {
            if (slice.contains(key(s.getAsJsonObject().get("schedulable"))) && !scheduledDay(s).isAfter(today()))
                schedulings.add(scheduling(s));
        }
        for (String k : slice) {
            JsonElement lessonId = items.get(k).get("lesson_id");
            if (lessonId != null && !lessonId.isJsonNull())
                linked.add("lesson:" + lessonId.getAsInt());
        }
        JsonObject o = withItems(wrap("schedulings", schedulings), linked, me);
        o.add("meta", meta(page, keys.size() > page * pageSize));
        return o;
    }

    private LocalDate scheduledDay(JsonElement s) {
        return today().minusDays(s.getAsJsonObject().get("days_ago").getAsInt());
    }

    private JsonObject scheduling(JsonElement s) {
        JsonObject o = new JsonObject();
        o.add("id", s.getAsJsonObject().get("id"));
        o.add("label", s.getAsJsonObject().get("label"));
        o.addProperty("scheduled_date", scheduledDay(s).toString());
        o.add("schedulable", s.getAsJsonObject().get("schedulable"));
        return o;
    }

    /** Schedulings published by the given day (today by default), latest first. */
    private JsonObject schedulings(String type, String stream, String until, int page, Account me) {
        LocalDate last = until == null ? today() : LocalDate.parse(until.length() > 10 ? until.substring(0, 10) : until);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement s : data.getAsJsonArray("schedulings")) {
            if ((stream == null || stream.equals(str(s, "stream")))
                    && (type == null || type.equals(str(s.getAsJsonObject().get("schedulable"), "type")))
                    && !scheduledDay(s).isAfter(last))
                found.add(s);
        }
        found.sort((x, y) -> scheduledDay(y).compareTo(scheduledDay(x)));
        JsonArray schedulings = new JsonArray();
        Set<String> keys = new LinkedHashSet<>();
        for (JsonElement s : slice(found, page)) {
            schedulings.add(scheduling(s));
            keys.add(key(s.getAsJsonObject().get("schedulable")));
        }
        JsonObject o = withItems(wrap("schedulings", schedulings), keys, me);
        o.add("meta", meta(page, found.size() > page * pageSize));
        return o;
    }

    // Lessons, series, sessions and points

    private JsonObject course(int lessonId, Account me) {
        JsonObject lesson = existing("lesson", lessonId);
        JsonObject o = wrap("lesson", item("lesson:" + lessonId, me));
        JsonArray authors = new JsonArray();
        JsonObject author = find(data.getAsJsonArray("authors"), "id", str(lesson, "author_id"));
        if (author != null)
            authors.add(author(author));
        o.add("authors", authors);
        Set<String> resourceIds = new HashSet<>();
        for (JsonElement s : lesson.getAsJsonObject("content").getAsJsonObject("outline").getAsJsonArray("sections")) {
            for (JsonElement id : s.getAsJsonObject().getAsJsonArray("page_ids"))
                resourceIds.add(id.getAsString());
        }
        for (JsonElement s : timeline(lesson)) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("timeline"))
                resourceIds.add(str(e, "resourceid"));
        }
        JsonArray resources = new JsonArray();
        for (JsonElement r : data.getAsJsonArray("resources")) {
            if (resourceIds.contains(str(r, "id")))
                resources.add(r);
        }
        o.add("resources", resources);
        JsonArray connections = new JsonArray();
        if (me != null)
            connections.add(connection(me, "lesson:" + lessonId));
        o.add("connections", connections);
        return o;
    }

    private JsonObject seriesLessons(int seriesId, Integer page, List<String> ids, Account me) {
        JsonObject series = existing("series", seriesId);
        List<String> keys = new ArrayList<>();
        for (JsonElement id : series.getAsJsonArray("lesson_ids")) {
            if (ids.isEmpty() || ids.contains(id.getAsString()))
                keys.add("lesson:" + id.getAsInt());
        }
        if (!ids.isEmpty())
            keys.sort((x, y) -> ids.indexOf(x.substring(7)) - ids.indexOf(y.substring(7)));
        List<String> chosen = ids.isEmpty() ? slice(keys, page == null ? 1 : page) : keys;
        JsonArray lessons = new JsonArray();
        for (String k : chosen)
            lessons.add(item(k, me));
        return wrap("lessons", lessons);
    }

    private int position(JsonObject body) {
        JsonElement position = obj(body, "lesson_session").get("position");
        int p = position == null || position.isJsonNull() ? 0 : position.getAsInt();
        if (p < 0)
            throw new ApiError(422, "position can't be negative");
        return p;
    }

    private JsonObject createSession(Account a, int lessonId, JsonObject body) {
        existing("lesson", lessonId);
        LessonSession s = new LessonSession(nextSessionId++, lessonId, a, position(body));
        sessions.put(s.id, s);
        a.lessonSessions.put(lessonId, s);
        touch(a.history, "lesson:" + lessonId);
        return wrap("session", session(s));
    }

    /**
     * Saves the position; the lesson's points come the first time it reaches the lesson's end. A call
     * that awards nothing answers 204 with no body, which the app reads as a null award.
     */
    private JsonObject updateSession(Account a, int sessionId, String category, JsonObject body) {
        LessonSession s = sessions.get(sessionId);
        if (s == null || s.account != a)
            throw new ApiError(404, "No such session: " + sessionId);
        s.position = position(body);
        String k = "lesson:" + s.lessonId;
        touch(a.history, k);
        int duration = 0;
        for (JsonElement section : timeline(items.get(k))) {
            for (JsonElement e : section.getAsJsonObject().getAsJsonArray("timeline"))
                duration += e.getAsJsonObject().get("duration").getAsInt();
        }
        if (s.position < duration || !a.completed.add(k))
            return null;
        return award(a, k, categories.containsKey(category) ? category : categoryOf(k));
    }

    private JsonObject completePuzzle(Account a, int puzzleId) {
        existing("puzzle", puzzleId);
        String k = "puzzle:" + puzzleId;
        touch(a.history, k);
        if (!a.completed.add(k))
            return null;
        return award(a, k, categoryOf(k));
    }

    private JsonObject award(Account a, String k, String categorySlug) {
        int points = items.get(k).get("points").getAsInt();
        a.awards.add(new Award(today(), categorySlug, points));
        JsonObject p = new JsonObject();
        p.addProperty("points", points);
        p.addProperty("scoreable_id", num(k.substring(k.indexOf(':') + 1)));
        p.addProperty("scoreable_type", k.substring(0, k.indexOf(':')));
        p.addProperty("category_slug", categorySlug);
        JsonArray workouts = new JsonArray();
        for (LocalDate day = today(); day.isAfter(today().minusDays(data.get("workout_days").getAsInt())); day = day.minusDays(1)) {
            if (workoutKeys(day).contains(k))
                workouts.add(workout(a, day));
        }
        JsonObject awarded = wrap("goal_progress", goalProgress(a));
        awarded.add("points", p);
        awarded.add("workouts", workouts);
        JsonObject meta = wrap("points_awarded", awarded);
        JsonArray cats = new JsonArray();
        cats.add(categories.get(categorySlug));
        meta.add("categories", cats);
        return wrap("meta", meta);
    }

    // Workouts: one a day, from the templates in turn

    private static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    private LocalDate workoutDay(int workoutId) {
        LocalDate day = LocalDate.ofEpochDay(workoutId);
        if (day.isAfter(today()) || !day.isAfter(today().minusDays(data.get("workout_days").getAsInt())))
            throw new ApiError(404, "No workout " + workoutId);
        return day;
    }

    private JsonObject template(LocalDate day) {
        JsonArray templates = data.getAsJsonArray("workouts");
        return templates.get((int) Math.floorMod(day.toEpochDay(), (long) templates.size())).getAsJsonObject();
    }

    private Set<String> workoutKeys(LocalDate day) {
        Set<String> keys = new LinkedHashSet<>();
        for (JsonElement section : template(day).getAsJsonArray("sections"))
            keys.addAll(keysOf(section.getAsJsonObject().getAsJsonArray("contents")));
        return keys;
    }

    private JsonObject workout(Account a, LocalDate day) {
        JsonObject w = new JsonObject();
        w.addProperty("workout_id", (int) day.toEpochDay());
        w.addProperty("date", day.toString());
        w.add("prompt", template(day).get("prompt"));
        w.addProperty("available", !day.isBefore(a.joined));
        w.add("sections", template(day).get("sections"));
        return w;
    }

    private JsonObject workoutResponse(Account a, LocalDate day) {
        Set<String> keys = workoutKeys(day);
        JsonObject o = withItems(wrap("workout", workout(a, day)), keys, a);
        JsonArray schedulings = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("schedulings")) {
            if (keys.contains(key(s.getAsJsonObject().get("schedulable"))) && !scheduledDay(s).isAfter(today()))
                schedulings.add(scheduling(s));
        }
        o.add("schedulings", schedulings);
        return o;
    }

    private JsonObject workouts(Account a, int page) {
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < data.get("workout_days").getAsInt(); i++)
            days.add(today().minusDays(i));
        JsonArray workouts = new JsonArray();
        for (LocalDate day : slice(days, page))
            workouts.add(workout(a, day));
        JsonObject o = wrap("workouts", workouts);
        o.add("meta", meta(page, days.size() > page * pageSize));
        return o;
    }

    // Items

    private static String key(JsonElement content) {
        return str(content, "type") + ":" + content.getAsJsonObject().get("id").getAsInt();
    }

    private static List<String> keysOf(JsonArray contents) {
        List<String> keys = new ArrayList<>();
        for (JsonElement c : contents)
            keys.add(key(c));
        return keys;
    }

    private JsonObject existing(String type, int id) {
        JsonObject item = items.get(type + ":" + id);
        if (item == null)
            throw new ApiError(404, "No such " + type + ": " + id);
        return item;
    }

    private String categoryOf(String key) {
        return str(items.get(key), "category");
    }

    private Integer categoryNumber(String key) {
        return categories.get(categoryOf(key)).get("category_id").getAsInt();
    }

    private static JsonArray timeline(JsonObject lesson) {
        return lesson.getAsJsonObject("playlist").getAsJsonObject("timeline").getAsJsonArray("sections");
    }

    /** An item as the app reads it: its data plus the numbers worked out from the rest. */
    private JsonObject item(String k, Account me) {
        JsonObject o = items.get(k).deepCopy();
        String type = k.substring(0, k.indexOf(':'));
        int id = o.get("id").getAsInt();
        o.addProperty("track_category_id", categoryNumber(k));
        if (!type.equals("curio") && !type.equals("puzzle"))
            o.addProperty("category_id", categoryNumber(k));
        for (JsonElement s : data.getAsJsonArray("schedulings")) {
            if (key(s.getAsJsonObject().get("schedulable")).equals(k) && !scheduledDay(s).isAfter(today())) {
                o.add("scheduling_id", s.getAsJsonObject().get("id"));
                break;
            }
        }
        if (type.equals("series")) {
            o.addProperty("lessons", o.getAsJsonArray("lesson_ids").size());
        } else if (type.equals("lesson")) {
            int pages = 0;
            for (JsonElement s : o.getAsJsonObject("content").getAsJsonObject("outline").getAsJsonArray("sections"))
                pages += s.getAsJsonObject().getAsJsonArray("page_ids").size();
            o.addProperty("page_count", pages);
            if (o.get("series_id") != null && !o.get("series_id").isJsonNull())
                o.add("series_title", items.get("series:" + o.get("series_id").getAsInt()).get("name"));
            int students = 0;
            for (Account a : accounts)
                students += a.lessonSessions.containsKey(id) ? 1 : 0;
            o.addProperty("student_count", students);
            o.addProperty("teacher_count", 1);
            LessonSession s = me != null ? me.lessonSessions.get(id) : null;
            o.addProperty("watched_position", s != null ? s.position : 0);
        }
        return o;
    }

    /** The lessons of an author and the series that hold them. */
    private List<String> authorKeys(JsonObject author) {
        List<String> keys = new ArrayList<>();
        for (String k : itemKeys) {
            JsonObject item = items.get(k);
            if (k.startsWith("lesson:") && str(author, "id").equals(str(item, "author_id"))) {
                keys.add(k);
                if (item.get("series_id") != null && !item.get("series_id").isJsonNull()
                        && !keys.contains("series:" + item.get("series_id").getAsInt()))
                    keys.add("series:" + item.get("series_id").getAsInt());
            }
        }
        return keys;
    }

    private JsonObject author(JsonObject author) {
        JsonObject o = author.deepCopy();
        Set<Integer> series = new HashSet<>();
        int lessons = 0;
        for (String k : itemKeys) {
            JsonObject item = items.get(k);
            if (k.startsWith("lesson:") && str(author, "id").equals(str(item, "author_id"))) {
                lessons++;
                if (item.get("series_id") != null && !item.get("series_id").isJsonNull())
                    series.add(item.get("series_id").getAsInt());
            }
        }
        o.addProperty("teacher_lessons_count", lessons);
        o.addProperty("teacher_series_count", series.size());
        return o;
    }

    private JsonObject session(LessonSession s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("position", s.position);
        return o;
    }

    private JsonObject connection(Account a, String k) {
        JsonObject c = new JsonObject();
        c.addProperty("connection_id", num(k.substring(k.indexOf(':') + 1)));
        c.addProperty("completed", a.completed.contains(k));
        LessonSession s = k.startsWith("lesson:") ? a.lessonSessions.get(num(k.substring(7))) : null;
        if (s != null)
            c.add("session", session(s));
        return c;
    }

    /** Adds the items of these keys by type, the authors of the lessons and, for a user, the connections. */
    private JsonObject withItems(JsonObject o, Collection<String> keys, Account me) {
        JsonArray authors = new JsonArray();
        Set<String> authorIds = new HashSet<>();
        for (String type : TYPES) {
            JsonArray list = new JsonArray(), connections = new JsonArray();
            for (String k : keys) {
                if (!k.startsWith(type + ":") || !items.containsKey(k))
                    continue;
                list.add(item(k, me));
                if (me != null)
                    connections.add(connection(me, k));
                JsonObject author = type.equals("lesson")
                        ? find(data.getAsJsonArray("authors"), "id", str(items.get(k), "author_id")) : null;
                if (author != null && authorIds.add(str(author, "id")))
                    authors.add(author(author));
            }
            o.add(type.equals("series") ? "series" : type + "s", list);
            o.add(type + "_connections", connections);
        }
        o.add("authors", authors);
        return o;
    }

    // Helpers

    private <T> List<T> slice(List<T> list, int page) {
        int from = Math.min(list.size(), (page - 1) * pageSize), to = Math.min(list.size(), page * pageSize);
        return new ArrayList<>(list.subList(from, to));
    }

    private static JsonObject meta(int page, boolean more) {
        JsonObject m = new JsonObject();
        m.addProperty("page", page);
        m.addProperty("next_page", more ? page + 1 : null);
        m.addProperty("next", more ? page + 1 : null);
        return m;
    }

    private static void touch(LinkedList<String> list, String key) {
        list.remove(key);
        list.addFirst(key);
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            if (value != null && value.equals(str(e, field)))
                return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonElement o, String field) {
        JsonElement e = o != null && o.isJsonObject() ? o.getAsJsonObject().get(field) : null;
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject obj(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || !e.isJsonObject())
            throw new ApiError(422, field + " is required");
        return e.getAsJsonObject();
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new ApiError(404, "Not a number: " + s);
        }
    }

    private static Integer intParam(HttpUrl url, String name) {
        String v = url.queryParameter(name);
        if (v == null)
            return null;
        try {
            return Integer.valueOf(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a number");
        }
    }

    private static JsonObject body(RecordedRequest request) {
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> form = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return form;
    }
}
