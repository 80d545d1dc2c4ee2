/*
 * Loads the replies to one picture from two sources. queryReplies reads the local ORMLite table,
 * while fetchReplies calls the RPC client and turns each map in "reply_list" into a
 * JokePictureReply through toJokePictureReply. Both take the span's lower bound, upper bound and
 * capacity as the window to load. Failures surface as LoadException tagged Local or Net, and
 * nothing in this class writes fetched replies to the database.
 */
package com.melmetra.mangohumor.data.picture;

import com.melmetra.mangohumor.rpc.RpcClient;
import com.melmetra.mangohumor.rpc.RpcResult;
import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.bean.JokePictureReply;
import com.melmetra.mangohumor.data.paging.Index;
import com.melmetra.mangohumor.data.paging.Span;
import com.melmetra.mangohumor.data.database.DatabaseHelper;
import com.melmetra.mangohumor.data.repository.DataSource;
import com.melmetra.mangohumor.data.repository.LoadException;
import com.melmetra.mangohumor.util.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class JokePictureReplyRepository {
    /**
     * A null map gives null; a key that is absent leaves the matching field at its default. Text
     * fields arrive as byte arrays and are decoded as UTF-8.
     */
    private static JokePictureReply toJokePictureReply(HashMap<String, ?> values) {
        JokePictureReply jokePictureReply = null;
        if (values != null) {
            jokePictureReply = new JokePictureReply();
            // Both decodes share this try, so an exception on the nickname prints its trace and
            // skips the content decode as well, yet the reply is still returned.
            try {
                if (values.containsKey("reply_nickname")) {
                    jokePictureReply.setAuthor(new String((byte[]) values.get("reply_nickname"), "UTF-8"));
                }

                if (values.containsKey("reply_says")) {
                    jokePictureReply.setContent(new String((byte[]) values.get("reply_says"), "UTF-8"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // These int casts sit outside any try, so a value that is not an Integer throws here,
            // and fetchReplies turns that into a Net LoadException.
            if (values.containsKey("tid")) {
                jokePictureReply.setJokePictureId((int) values.get("tid"));
            }
            if (values.containsKey("pid")) {
                jokePictureReply.setId((int) values.get("pid"));
            }
            if (values.containsKey("reply_avoter")) {
                jokePictureReply.setAuthorAvatarUrl(values.get("reply_avoter").toString());
            }
            // A time that TimeUtils cannot parse is logged and stored as null rather than dropping
            // the reply.
            if (values.containsKey("reply_time")) {
                String postTimeText = (String) values.get("reply_time");
                Date postTime;
                try {
                    postTime = TimeUtils.parseFullDateTime(postTimeText);
                } catch (ParseException e) {
                    e.printStackTrace();
                    postTime = null;
                }
                jokePictureReply.setPostTime(postTime);
            }
        }
        return jokePictureReply;
    }

    /**
     * A null span or a negative capacity returns an immutable empty list without opening the
     * database. A capacity of 0 is not caught here and still reaches the query.
     */
    public static List<JokePictureReply> queryReplies(Span<Index> span, JokePicture picture) throws LoadException {
        List<JokePictureReply> replies;
        if (span == null || span.getCapacity() < 0) {
            replies = Collections.emptyList();
        } else {
            try {
                Dao<JokePictureReply, Integer> dao = DatabaseHelper.getInstance().getDao(JokePictureReply.class);
                QueryBuilder<JokePictureReply, Integer> queryBuilder = dao.queryBuilder();
                // Rows are filtered to this picture's id and to ids inside the SQL BETWEEN range,
                // which includes both bounds. They are sorted ascending and then cut to capacity,
                // so bounds 10 and 30 with capacity 5 give at most the five lowest matching ids
                // from 10 to 30.
                queryBuilder.orderBy("id", true);
                queryBuilder.limit((long) span.getCapacity());
                replies = dao.query(queryBuilder.where()
                        .eq(JokePictureReply.JOKE_PICTURE_ID_FIELD_NAME, picture.getId())
                        .and()
                        .between("id", Index.lowerBound(span), Index.upperBound(span))
                        .prepare());
            } catch (SQLException e) {
                throw new LoadException(DataSource.Local, e.getMessage());
            }
        }
        return replies;
    }

    /**
     * Asks the server for at most capacity replies of the picture within the span bounds. A failed
     * or empty result gives an immutable empty list, and a successful one gives a new mutable
     * list. Every exception raised here, including bad casts during mapping, is rethrown as a
     * LoadException tagged DataSource.Net with its message.
     */
    public static List<JokePictureReply> fetchReplies(Span<Index> span, JokePicture picture) throws LoadException {
        List<JokePictureReply> replies;

        try {
            RpcResult result = RpcClient.getInstance().getReplyList(
                    Index.lowerBound(span),
                    Index.upperBound(span),
                    span.getCapacity(),
                    picture.getId());

            if (!result.isSuccess() || !result.hasData()) {
                replies = Collections.emptyList();
            } else {
                HashMap<String, Object> data = result.getData();
                replies = new ArrayList<>();
                // Missing data or a missing "reply_list" key leaves the list empty but still
                // mutable.
                if (data != null) {
                    if (data.containsKey("reply_list")) {
                        Object[] array = (Object[]) data.get("reply_list");
                        for (Object o : array) {
                            HashMap<String, ?> values = (HashMap<String, ?>) o;
                            JokePictureReply jokePictureReply = toJokePictureReply(values);
                            // The converter returns null only for a null entry, so such entries
                            // are skipped rather than added.
                            if (jokePictureReply != null) {
                                replies.add(jokePictureReply);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new LoadException(DataSource.Net, e.getMessage());
        }
        return replies;
    }
}
