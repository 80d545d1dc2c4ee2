package com.melmetra.stub;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcHandler;
import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.common.TypeFactoryImpl;
import org.apache.xmlrpc.common.XmlRpcStreamConfig;
import org.apache.xmlrpc.serializer.TypeSerializer;
import org.apache.xmlrpc.serializer.TypeSerializerImpl;
import org.apache.xmlrpc.server.XmlRpcHandlerMapping;
import org.apache.xmlrpc.server.XmlRpcNoSuchHandlerException;
import org.apache.xmlrpc.webserver.WebServer;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the app's XML-RPC server (FunnyConnotationMapServer13/webapi.php), which can't be
 * had: a small Apache XML-RPC server on 127.0.0.1 with the four methods RpcClient calls. Topics
 * come from a data file, one per line, tab-separated: tid, dateline, love_number, share_number,
 * url (a relative path is a file beside the data file) and title; lines starting with # are
 * skipped. Replies and counts are kept in memory.
 */
public final class WebApiServer implements XmlRpcHandlerMapping {
    private final WebServer webServer;
    private final TreeMap<Integer, Map<String, Object>> topics = new TreeMap<Integer, Map<String, Object>>();
    private final List<Map<String, Object>> replies = new ArrayList<Map<String, Object>>();
    private int nextPid = 1;

    public WebApiServer(final int port) throws IOException {
        webServer = new WebServer(port, InetAddress.getByName("127.0.0.1"));
        webServer.getXmlRpcServer().setHandlerMapping(this);
        // The app's client wants a type element in every value, strings included.
        webServer.getXmlRpcServer().setTypeFactory(new TypeFactoryImpl(webServer.getXmlRpcServer()) {
            @Override
            public TypeSerializer getSerializer(final XmlRpcStreamConfig config, final Object object) throws SAXException {
                if (object instanceof String) {
                    return new TypeSerializerImpl() {
                        @Override
                        public void write(final ContentHandler handler, final Object value) throws SAXException {
                            write(handler, "string", value.toString());
                        }
                    };
                }
                return super.getSerializer(config, object);
            }
        });
        webServer.start();
    }

    /** The address for the mangohumor.rpc.url setting. */
    public String getUrl() {
        return "http://127.0.0.1:" + webServer.getPort() + "/FunnyConnotationMapServer13/webapi.php";
    }

    public void shutdown() {
        webServer.shutdown();
    }

    /** Replaces the topics with those of the data file and drops all replies. */
    public synchronized void load(final File dataFile) throws IOException {
        topics.clear();
        replies.clear();
        for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            final String[] f = line.split("\t", 6);
            final Map<String, Object> topic = new HashMap<String, Object>();
            topic.put("tid", Integer.parseInt(f[0]));
            topic.put("dateline", f[1]);
            topic.put("love_number", Integer.parseInt(f[2]));
            topic.put("share_number", Integer.parseInt(f[3]));
            topic.put("url", f[4].contains(":") ? f[4]
                    : "file://" + new File(dataFile.getAbsoluteFile().getParentFile(), f[4]).getAbsolutePath());
            topic.put("title", f[5].getBytes(StandardCharsets.UTF_8));
            topics.put((Integer) topic.get("tid"), topic);
        }
    }

    @Override
    public XmlRpcHandler getHandler(final String name) throws XmlRpcNoSuchHandlerException {
        if ("get_topics".equals(name)) {
            return request -> getTopics(arg(request, 0), arg(request, 1), arg(request, 2), (Boolean) request.getParameter(3));
        } else if ("get_reply_list".equals(name)) {
            return request -> getReplyList(arg(request, 0), arg(request, 1), arg(request, 2), arg(request, 3));
        } else if ("reply_topic".equals(name)) {
            return request -> replyTopic(arg(request, 0), (byte[]) request.getParameter(1),
                    (String) request.getParameter(2), (byte[]) request.getParameter(3));
        } else if ("praise_changed".equals(name)) {
            return request -> praiseChanged(arg(request, 0), (Boolean) request.getParameter(1));
        }
        throw new XmlRpcNoSuchHandlerException("No such method: " + name);
    }

    private static long arg(final XmlRpcRequest request, final int index) {
        return ((Number) request.getParameter(index)).longValue();
    }

    /** With more, the limit highest tids in [lower, upper], else the limit lowest; newest first. */
    private synchronized Object getTopics(final long lower, final long upper, final long limit, final boolean more) {
        final List<Object> page = new ArrayList<Object>();
        final List<Map<String, Object>> range = new ArrayList<Map<String, Object>>(
                topics.subMap((int) Math.max(Integer.MIN_VALUE, lower), true, (int) Math.min(Integer.MAX_VALUE, upper), true).values());
        final int from = more ? Math.max(0, range.size() - (int) limit) : 0;
        final int to = more ? range.size() : (int) Math.min(limit, range.size());
        for (int i = to - 1; i >= from; i--) {
            final Map<String, Object> topic = new HashMap<String, Object>(range.get(i));
            topic.put("comment_number", countReplies((Integer) topic.get("tid")));
            page.add(topic);
        }
        return result("topics", page.toArray());
    }

    /** The topic's replies with pid in [lower, upper], ascending, at most limit. */
    private synchronized Object getReplyList(final long lower, final long upper, final long limit, final long tid) {
        final List<Object> page = new ArrayList<Object>();
        for (Map<String, Object> reply : replies) {
            final int pid = (Integer) reply.get("pid");
            if (page.size() < limit && (Integer) reply.get("tid") == tid && pid >= lower && pid <= upper) {
                page.add(reply);
            }
        }
        return result("reply_list", page.toArray());
    }

    private synchronized Object replyTopic(final long tid, final byte[] text, final String nickname, final byte[] icon)
            throws XmlRpcException {
        if (!topics.containsKey((int) tid)) {
            throw new XmlRpcException("No such topic: " + tid);
        }
        final Map<String, Object> reply = new HashMap<String, Object>();
        reply.put("pid", nextPid++);
        reply.put("tid", (int) tid);
        reply.put("reply_says", text);
        reply.put("reply_nickname", nickname.getBytes(StandardCharsets.UTF_8));
        reply.put("reply_avoter", new String(icon, StandardCharsets.UTF_8));
        reply.put("reply_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        replies.add(reply);
        return result(null, null);
    }

    private synchronized Object praiseChanged(final long tid, final boolean on) throws XmlRpcException {
        final Map<String, Object> topic = topics.get((int) tid);
        if (topic == null) {
            throw new XmlRpcException("No such topic: " + tid);
        }
        topic.put("love_number", (Integer) topic.get("love_number") + (on ? 1 : -1));
        return result(null, null);
    }

    private int countReplies(final int tid) {
        int count = 0;
        for (Map<String, Object> reply : replies) {
            if ((Integer) reply.get("tid") == tid) {
                count++;
            }
        }
        return count;
    }

    private static Map<String, Object> result(final String key, final Object value) {
        final Map<String, Object> result = new HashMap<String, Object>();
        result.put("result", Boolean.TRUE);
        if (key != null) {
            result.put(key, value);
        }
        return result;
    }

    /** Runs the server alone: java ... com.melmetra.stub.WebApiServer DATA_FILE [PORT]. */
    public static void main(final String[] args) throws Exception {
        final WebApiServer server = new WebApiServer(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        server.load(new File(args[0]));
        System.out.println(server.getUrl());
    }
}
