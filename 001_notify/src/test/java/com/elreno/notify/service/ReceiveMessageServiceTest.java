/*
 * Tests showing one received in-site message and deleting received messages, against rows seeded
 * once for the whole class. Messages 801 to 803 go from sender 9 to user 5 and share text 801.
 * Messages 804 and 805 have sender and receiver 0, and any user can view them. Viewing and
 * deleting both go through TestContext beans, and each test that changes rows uses message ids
 * that no other test changes, so JUnit's run order does not alter the outcomes.
 */
package com.elreno.notify.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elreno.common.busi.bo.RspBusiBaseBO;
import com.elreno.common.exception.BusinessException;
import com.elreno.notify.TestContext;
import com.elreno.notify.api.bo.messageBO.DeleteReceiveMessageReqBO;
import com.elreno.notify.api.bo.messageBO.MessageAndTextBO;
import com.elreno.notify.api.bo.messageBO.QueryReceiveMessageByIdReqBO;
import com.elreno.notify.api.bo.messageBO.QueryReceiveMessageByIdRspBO;
import com.elreno.notify.api.service.DeleteReceiveMessageService;
import com.elreno.notify.api.service.QueryReceiveMessageByIdService;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReceiveMessageServiceTest {

    /**
     * The description returned, with success code "0000", when the message does not exist or is
     * not visible to the user.
     */
    private static final String GONE = "您查看的消息不存在";

    /**
     * Runs once before all tests and never removes its rows, so every test sees the state the
     * earlier ones left behind.
     */
    @BeforeAll
    static void rows() {
        TestContext.execute(
                "INSERT INTO message_text (text_id, title, content) VALUES (801, 'Hi', 'Private'),"
                        + " (802, 'Notice', 'System'), (803, 'Update', 'System')",
                "INSERT INTO message (message_id, sender_id, receiver_id, text_id) VALUES (801, 9, 5, 801),"
                        + " (802, 9, 5, 801), (803, 9, 5, 801), (804, 0, 0, 802), (805, 0, 0, 803)");
    }

    /**
     * Passes null ids through unchanged, so missingIdsAreRejected can reach the service's own
     * validation.
     */
    private static QueryReceiveMessageByIdRspBO view(Long user, Long id) throws Exception {
        QueryReceiveMessageByIdReqBO req = new QueryReceiveMessageByIdReqBO();
        req.setUserId(user);
        req.setMessageId(id);
        return TestContext.bean(QueryReceiveMessageByIdService.class).queryById(req);
    }

    /**
     * The null check keeps a null array as a null list. Arrays.asList(null) would throw before the
     * service is reached.
     */
    private static RspBusiBaseBO drop(Long user, Long... ids) throws Exception {
        DeleteReceiveMessageReqBO req = new DeleteReceiveMessageReqBO();
        req.setUserId(user);
        req.setMessageIds(ids == null ? null : Arrays.asList(ids));
        return TestContext.bean(DeleteReceiveMessageService.class).deleteById(req);
    }

    @Test
    void privateMessageIsShownAndMarkedRead() throws Exception {
        QueryReceiveMessageByIdRspBO rsp = view(5L, 801L);
        assertEquals("0000", rsp.getRespCode());
        MessageAndTextBO bo = rsp.getMessageAndTextBO();
        assertEquals("Hi", bo.getTitle());
        assertEquals("Private", bo.getContent());
        assertEquals(1, bo.getStatus());
        // The first view reports status 1 with no read time yet. The read time it records shows
        // only on the next view.
        assertNull(bo.getReadTime());
        rsp = view(5L, 801L);
        assertEquals("0000", rsp.getRespCode());
        assertNotNull(rsp.getMessageAndTextBO().getReadTime());
    }

    @Test
    void unreadSystemMessageGetsReceiverRow() throws Exception {
        MessageAndTextBO first = view(5L, 804L).getMessageAndTextBO();
        assertEquals("Notice", first.getTitle());
        assertEquals(1, first.getStatus());
        assertNotNull(first.getReceiveTime());
        QueryReceiveMessageByIdRspBO again = view(5L, 804L);
        assertEquals("0000", again.getRespCode());
        // The receive time is fixed by the first view, and a second view returns the same value.
        assertEquals(first.getReceiveTime(), again.getMessageAndTextBO().getReceiveTime());
    }

    @Test
    void messageOfNobodyOrOfAnotherReceiverIsNotFound() throws Exception {
        // An unknown id (999) and a message addressed to another user (801 viewed by 6) both
        // succeed with GONE and an empty body. Neither raises an error code.
        for (QueryReceiveMessageByIdRspBO rsp : new QueryReceiveMessageByIdRspBO[] {view(5L, 999L), view(6L, 801L)}) {
            assertEquals("0000", rsp.getRespCode());
            assertEquals(GONE, rsp.getRespDesc());
            assertNull(rsp.getMessageAndTextBO());
        }
    }

    @Test
    void deletedPrivateMessagesNoLongerShow() throws Exception {
        // User 6 cannot delete user 5's message and gets "8888". The message then stays visible to
        // user 5.
        assertEquals("8888", drop(6L, 802L).getRespCode());
        assertEquals("0000", view(5L, 802L).getRespCode());
        assertEquals("0000", drop(5L, 802L, 803L).getRespCode());
        assertEquals(GONE, view(5L, 802L).getRespDesc());
        assertEquals(GONE, view(5L, 803L).getRespDesc());
    }

    @Test
    void systemMessageIsDeletedOnlyWhereRead() throws Exception {
        // The view comes first so that user 5 has a read record of 805 to delete. User 7, who
        // never viewed it, and the unknown id 999 both get "8888". User 8 still sees 805, so the
        // delete is per user.
        view(5L, 805L);
        assertEquals("0000", drop(5L, 805L).getRespCode());
        assertEquals("8888", drop(7L, 805L).getRespCode());
        assertEquals("8888", drop(5L, 999L).getRespCode());
        QueryReceiveMessageByIdRspBO other = view(8L, 805L);
        assertEquals("0000", other.getRespCode());
        assertEquals("Update", other.getMessageAndTextBO().getTitle());
    }

    @Test
    void missingIdsAreRejected() {
        assertThrows(BusinessException.class, () -> view(null, 801L));
        assertThrows(BusinessException.class, () -> view(5L, null));
        assertThrows(BusinessException.class, () -> drop(null, 801L));
        // The cast sends a null array rather than one null element, so drop passes a null list.
        assertThrows(BusinessException.class, () -> drop(5L, (Long[]) null));
    }
}
