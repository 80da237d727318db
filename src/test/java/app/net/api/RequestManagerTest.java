/*
 * Runs RequestManager against a local HttpServer and checks the DataEvents it posts on EventBus.
 * The server handler answers by path and records each request in seen; send queues a request, then
 * polls the collected events for its id until a SUCC or FAIL event arrives. The tests assert
 * request wire formats, parsed success results with response headers, and the code and message of
 * each failure kind.
 */
package app.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.net.impl.BaseRequest;
import app.net.impl.FormRequest;
import app.net.impl.JsonRequest;
import app.net.model.HttpMethod;
import app.net.model.RequestError;

import com.lorlenex.zitech125.controller.TTBaseListener;
import com.lorlenex.zitech125.dao.BaseDTO;
import com.lorlenex.zitech125.event.DataEvent;
import com.sun.net.httpserver.HttpServer;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    /**
     * onEvent adds while send iterates, hence copy-on-write; never cleared, so send filters by
     * request id.
     */
    private final List<DataEvent> events = new CopyOnWriteArrayList<DataEvent>();
    private HttpServer server;
    /**
     * Written on the server thread and read by the test thread; holds method, raw query,
     * Content-Type and body joined by spaces.
     */
    private volatile String seen;
    private String base;

    public void onEvent(DataEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        EventBus.getDefault().register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1; ) body.write(b);
            seen = exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body;
            String path = exchange.getRequestURI().getPath();
            // Example: /created gives 201 with "made", /empty 200 with no body, /json-error 500
            // with a JSON message, and any unknown path 404 with "not here".
            int code = path.equals("/ok") ? 200 : path.equals("/created") ? 201 : path.equals("/empty") ? 200
                    : path.equals("/json-error") ? 500 : 404;
            String answer = path.equals("/ok") ? "{\"head\":{\"status\":\"ok\"}}" : path.equals("/created") ? "made"
                    : path.equals("/json-error") ? "{\"message\":\"broken\"}" : path.equals("/empty") ? "" : "not here";
            exchange.getResponseHeaders().set("X-Test", "yes");
            // A length of -1 tells HttpServer no body follows, which /empty relies on; the other
            // answers are ASCII, so their char count equals their byte count.
            exchange.sendResponseHeaders(code, answer.isEmpty() ? -1 : answer.length());
            exchange.getResponseBody().write(answer.getBytes());
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private FormRequest form(String path, HttpMethod method) {
        return new FormRequest(base + path, method, new HashMap<String, String>(), new TTBaseListener() {
        });
    }

    /** Sends the request and returns its events (SUCC/FAIL last) once it is answered. */
    private Map<Integer, DataEvent> send(BaseRequest request) throws InterruptedException {
        int id = RequestManager.getInstance(RuntimeEnvironment.getApplication()).add(request);
        long deadline = System.currentTimeMillis() + 15000;
        Map<Integer, DataEvent> byState = new HashMap<Integer, DataEvent>();
        // Each pass sleeps 10 ms and idles the main looper so posted work runs, then indexes this
        // request's events by state; the test fails after 15 seconds without an answer.
        while (!byState.containsKey(DataEvent.SUCC) && !byState.containsKey(DataEvent.FAIL)) {
            assertTrue("no answer", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (DataEvent e : events) if (e.id == id) byState.put(e.state, e);
        }
        return byState;
    }

    @Test
    public void getCarriesQueryAndParsesIntoResponseClassWithHeaders() throws Exception {
        FormRequest get = form("/ok", HttpMethod.GET);
        get.addParam("q", "a b");
        get.setResponseClass(BaseDTO.class);
        Map<Integer, DataEvent> got = send(get);
        assertEquals("ok", ((BaseDTO) got.get(DataEvent.SUCC).msg).getHead().getStatus());
        assertEquals("yes", ((Map<?, ?>) got.get(DataEvent.HEADER).msg).get("X-Test"));
        // A GET carries no Content-Type and an empty body, so only the encoded query shows: "a b"
        // becomes q=a+b.
        assertEquals("GET q=a+b null ", seen);
        // Resending the same request must not add its params twice.
        send(get);
        assertEquals("GET q=a+b null ", seen);
    }

    @Test
    public void postSendsFormBodyAndJsonRequestItsJson() throws Exception {
        FormRequest post = form("/created", HttpMethod.POST);
        post.addParam("k", "v w");
        Map<Integer, DataEvent> got = send(post);
        // 201 still counts as success; with no response class set, the raw text is the result.
        assertEquals("made", got.get(DataEvent.SUCC).msg);
        assertEquals("yes", ((Map<?, ?>) got.get(DataEvent.HEADER).msg).get("X-Test"));
        // Form params travel URL-encoded in the body, with no query string.
        assertEquals("POST null application/x-www-form-urlencoded; charset=UTF-8 k=v+w", seen);

        JsonRequest json = new JsonRequest(base + "/ok", HttpMethod.POST, new HashMap<String, String>(), new TTBaseListener() {
        });
        json.setBody(new JSONObject().put("a", 1));
        send(json);
        assertEquals("POST null application/json; charset=UTF-8 {\"a\":1}", seen);
    }

    @Test
    public void failuresCarryTheirCodeAndMessage() throws Exception {
        DataEvent empty = send(form("/empty", HttpMethod.GET)).get(DataEvent.FAIL);
        // A 200 with no body fails as RESPONSE_NULL instead of succeeding with empty text.
        assertEquals(RequestError.ErrorType.RESPONSE_NULL.getCode(), empty.error);

        DataEvent json = send(form("/json-error", HttpMethod.GET)).get(DataEvent.FAIL);
        assertEquals(500, json.error);
        // Error statuses become the event's error; the message comes from a JSON message field
        // when present, else from the plain body, as /missing shows.
        assertEquals("broken", json.msg);

        DataEvent text = send(form("/missing", HttpMethod.GET)).get(DataEvent.FAIL);
        assertEquals(404, text.error);
        assertEquals("not here", text.msg);

        FormRequest unparsable = form("/created", HttpMethod.GET);
        unparsable.setResponseClass(BaseDTO.class);
        // Text that cannot be parsed into BaseDTO fails with the default error code, even under a
        // 2xx status.
        assertEquals(RequestError.ErrorType.DEFUALT_ERROR.getCode(), send(unparsable).get(DataEvent.FAIL).error);

        // Closing the just-bound socket leaves a port with nothing listening, so the request meets
        // a refused connection.
        ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        free.close();
        DataEvent none = send(new FormRequest("http://127.0.0.1:" + free.getLocalPort() + "/", HttpMethod.GET,
                new HashMap<String, String>(), new TTBaseListener() {
        })).get(DataEvent.FAIL);
        assertEquals(RequestError.ErrorType.NO_CONNECTION_ERROR.getCode(), none.error);
    }
}
