/*
 * Loads joke pictures from the local ORMLite table through queryPictures or from the server
 * through fetchPictures, and save writes a single picture back locally. Server "topics" maps are
 * converted by toJokePicture. The span's bounds and capacity set the window for both loads. The
 * replyAsc flag goes to the server unchanged, but locally its inverse picks the SQL sort
 * direction. Load failures become LoadException tagged Local or Net, while save only logs its
 * errors.
 */
package com.melmetra.mangohumor.data.picture;

import com.melmetra.mangohumor.rpc.RpcClient;
import com.melmetra.mangohumor.rpc.RpcResult;
import com.melmetra.mangohumor.data.bean.JokePicture;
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

public final class JokePictureRepository {
    /**
     * A null map gives null; otherwise each key that is present overwrites the matching field.
     * Only the title decode is guarded, so a failure there leaves the content unset and mapping
     * continues.
     */
    private static JokePicture toJokePicture(HashMap<String, ?> values) {
        JokePicture jokePicture = null;
        if (values != null) {
            jokePicture = new JokePicture();
            try {
                if (values.containsKey("title")) {
                    jokePicture.setContent(new String((byte[]) values.get("title"), "UTF-8"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The int casts are unguarded, so a null or non-Integer value throws, and
            // fetchPictures reports this as a Net LoadException.
            if (values.containsKey("love_number")) {
                jokePicture.setPraiseCount((int) values.get("love_number"));
            }
            if (values.containsKey("share_number")) {
                jokePicture.setShareCount((int) values.get("share_number"));
            }
            if (values.containsKey("comment_number")) {
                jokePicture.setReplyCount((int) values.get("comment_number"));
            }
            if (values.containsKey("tid")) {
                jokePicture.setId((int) values.get("tid"));
            }
            // The url and dateline values are read through toString, so any value type is
            // accepted.
            if (values.containsKey("url")) {
                jokePicture.setPictureUrl(values.get("url").toString());
            }
            if (values.containsKey("dateline")) {
                String postTimeText = values.get("dateline").toString();
                Date postTime;
                try {
                    postTime = TimeUtils.parseFullDateTime(postTimeText);
                } catch (ParseException e) {
                    // An unparseable dateline is logged and the post time stored as null.
                    e.printStackTrace();
                    postTime = null;
                }
                jokePicture.setPostTime(postTime);
            }
            // Applied after comment_number, so it wins when both keys are present; comment_number
            // 3 with pic_all_comments_num 7 leaves replyCount at 7.
            if (values.containsKey("pic_all_comments_num")) {
                int replyCount = (int) values.get("pic_all_comments_num");
                jokePicture.setReplyCount(replyCount);
            }
        }
        return jokePicture;
    }

    /**
     * A null span or a negative capacity returns an immutable empty list without querying.
     */
    public static List<JokePicture> queryPictures(Span<Index> span, boolean replyAsc) throws LoadException {
        List<JokePicture> jokePictures;
        if (span == null || span.getCapacity() < 0) {
            jokePictures = Collections.emptyList();
        } else {
            // The sort direction decides which rows the limit keeps. With ids 1 to 100 in range
            // and capacity 10, replyAsc true sorts descending and keeps 100 down to 91. replyAsc
            // false sorts ascending, keeps 1 to 10 and ends as 10 down to 1.
            boolean asc = !replyAsc;

            try {
                Dao<JokePicture, Integer> dao = DatabaseHelper.getInstance().getDao(JokePicture.class);
                QueryBuilder<JokePicture, Integer> queryBuilder = dao.queryBuilder();
                queryBuilder.limit((long) span.getCapacity());
                queryBuilder.orderBy(JokePicture.ID_FIELD_NAME, asc);
                jokePictures = dao.query(queryBuilder.where()
                        .between(JokePicture.ID_FIELD_NAME, Index.lowerBound(span), Index.upperBound(span))
                        .prepare());
                // An ascending result is reversed so the list always ends up in descending id order
                if (asc) {
                    Collections.reverse(jokePictures);
                }
            } catch (SQLException e) {
                throw new LoadException(DataSource.Local, e.getMessage());
            }
        }
        return jokePictures;
    }

    /**
     * createOrUpdate inserts the picture or updates the existing row with the same id. A
     * SQLException is only printed, so the caller cannot tell whether the write happened.
     */
    public static void save(JokePicture jokePicture) {
        try {
            Dao<JokePicture, Integer> dao = DatabaseHelper.getInstance().getDao(JokePicture.class);
            dao.createOrUpdate(jokePicture);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the span's bounds, its capacity and replyAsc to getTopics. A failed or empty result
     * gives an immutable empty list. Any exception thrown during the call or the mapping is
     * rethrown as a LoadException tagged DataSource.Net.
     */
    public static List<JokePicture> fetchPictures(Span<Index> span, boolean replyAsc) throws LoadException {
        List<JokePicture> jokePictures;
        try {
            RpcResult result = RpcClient.getInstance().getTopics(
                    Index.lowerBound(span),
                    Index.upperBound(span),
                    span.getCapacity(),
                    replyAsc);
            if (!result.isSuccess() || !result.hasData()) {
                jokePictures = Collections.emptyList();
            } else {
                HashMap<String, Object> data = result.getData();
                jokePictures = new ArrayList<>();
                // Missing data or a missing "topics" key yields an empty mutable list.
                if (data != null) {
                    if (data.containsKey("topics")) {
                        Object[] array = (Object[]) data.get("topics");
                        for (Object o : array) {
                            HashMap<String, ?> values = (HashMap<String, ?>) o;
                            JokePicture jokePicture = toJokePicture(values);
                            // A null topic entry maps to null and is left out, so the list can be
                            // shorter than the array.
                            if (jokePicture != null) {
                                jokePictures.add(jokePicture);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new LoadException(DataSource.Net, e.getMessage());
        }

        return jokePictures;
    }
}
