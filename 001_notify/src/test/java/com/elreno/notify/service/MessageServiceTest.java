/*
 * Checks MessageService through the shared context: templates are added, modified, deleted and
 * queried, and a message is traced through the sender's outbox and the receiver's inbox. Each test
 * uses its own sender and receiver ids, so messages from other tests never show in its box
 * queries. Helpers wrap data in request objects, and every box query pages two rows at a time.
 */
package com.elreno.notify.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elreno.common.bo.RspPageBO;
import com.elreno.notify.TestContext;
import com.elreno.notify.api.bo.IdRequest;
import com.elreno.notify.api.bo.TemplateBO;
import com.elreno.notify.api.bo.TemplatePageRequest;
import com.elreno.notify.api.bo.TemplateQueryBO;
import com.elreno.notify.api.bo.TemplateRequest;
import com.elreno.notify.api.bo.message.MessageMetaBO;
import com.elreno.notify.api.bo.message.MessageMetaPageRequest;
import com.elreno.notify.api.bo.message.MessageMetaRequest;
import com.elreno.notify.api.bo.message.MessageRequest;
import com.elreno.notify.api.bo.response.Response;
import com.elreno.notify.api.service.MessageService;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class MessageServiceTest {

    /**
     * Every test instance gets the same service bean from the context booted once by TestContext.
     */
    private final MessageService service = TestContext.bean(MessageService.class);

    @Test
    void addMessageTemplate() {
        Long id = addTemplate("add", "Hello");
        // Queries by id alone and takes the single row.
        assertEquals("Hello", templates(id, null).getRows().get(0).getContent());
    }

    @Test
    void modifyMessageTemplate() {
        Long id = addTemplate("modify", "Old");
        TemplateBO bo = new TemplateBO();
        bo.setId(id);
        bo.setContent("New");
        assertTrue(service.modifyMessageTemplate(templateRequest(bo)).getData());
        TemplateBO stored = templates(id, null).getRows().get(0);
        assertEquals("New", stored.getContent());
        // Only content was sent, and the stored name survives, so null fields leave stored values
        // unchanged.
        assertEquals("modify", stored.getName());
    }

    @Test
    void deleteMessageTemplate() {
        Long id = addTemplate("delete", "Gone");
        assertTrue(service.deleteMessageTemplate(idRequest(id)).getData());
        // Once deleted, the template is not found, and an empty result answers respCode 8888
        // rather than an empty page.
        assertEquals("8888", templates(id, null).getRespCode());
    }

    @Test
    void queryMessageTemplateList() {
        Long id = addTemplate("query", "Found");
        addTemplate("other", "Not found");
        RspPageBO<TemplateBO> page = templates(null, "query");
        assertEquals("0000", page.getRespCode());
        // Only the template named query matches; other, added here, does not.
        assertEquals(1, page.getRows().size());
        assertEquals(id, page.getRows().get(0).getId());
        // A name with no match answers 8888 rather than 0000 with no rows.
        assertEquals("8888", templates(null, "nothing").getRespCode());
        addTemplate("paged", "1");
        addTemplate("paged", "2");
        TemplateQueryBO q = new TemplateQueryBO();
        q.setName("paged");
        TemplatePageRequest req = new TemplatePageRequest();
        req.setData(q);
        // With page size 1 over the two paged templates, the page holds one row while recordsTotal
        // still counts both.
        req.setPageSize(1);
        RspPageBO<TemplateBO> first = service.queryMessageTemplateList(req);
        assertEquals(1, first.getRows().size());
        assertEquals(2, first.getRecordsTotal());
    }

    @Test
    void sendMessageRendersTheTemplate() {
        Long templateId = addTemplate("send", "Dear ${name}");
        MessageMetaBO bo = message(11L, 12L, null);
        bo.setTemplateId(templateId);
        // The helper's placeholder content is replaced by the template rendered with name=Li, as
        // the asserts below show.
        bo.setParams(Collections.singletonMap("name", "Li"));
        MessageRequest req = new MessageRequest();
        req.setData(bo);
        Long id = service.sendMessage(req).getData();
        MessageMetaBO sent = outbox(11L, 1).get(0);
        MessageMetaBO received = inbox(12L, 1).get(0);
        assertEquals(id, sent.getId());
        // One id names both the outbox copy and the inbox copy.
        assertEquals(id, received.getId());
        assertEquals("Dear Li", sent.getContent());
        assertEquals("Dear Li", received.getContent());
        assertEquals(1, sent.getStatus());
        // A new message is status 1 in the outbox and 3 in the inbox; later tests expect
        // haveReadMessage to set the inbox copy to 2 and withdrawMessage to set the outbox copy to
        // 4.
        assertEquals(3, received.getStatus());
    }

    @Test
    void queryMessageListFromOutboxByPage() {
        Long first = send(21L, 22L, "one");
        send(21L, 23L, "two");
        Long third = send(21L, 24L, "three");
        // Pages hold two rows, so three sent messages give two on page 1 and the third alone on
        // page 2, in send order.
        assertEquals(2, outbox(21L, 1).size());
        assertEquals(first, outbox(21L, 1).get(0).getId());
        assertEquals(third, outbox(21L, 2).get(0).getId());
        assertEquals(1, outbox(21L, 2).size());
        // recordsTotal counts all three, not just the rows on the page.
        assertEquals(3, service.queryMessageListFromOutbox(pageRequest(message(21L, null, null), 1)).getRecordsTotal());
    }

    @Test
    void queryMessageListFromInboxByPage() {
        send(31L, 32L, "one");
        send(33L, 32L, "two");
        Long third = send(34L, 32L, "three");
        assertEquals(2, inbox(32L, 1).size());
        // Three senders write to one receiver; the third message lands alone on page 2 of the
        // inbox.
        assertEquals(third, inbox(32L, 2).get(0).getId());
        assertEquals(3, service.queryMessageListFromInbox(pageRequest(message(null, 32L, null), 1)).getRecordsTotal());
    }

    @Test
    void haveReadMessage() {
        Long id = send(41L, 42L, "read me");
        assertTrue(service.haveReadMessage(idRequest(id)).getData());
        assertEquals(2, inbox(42L, 1).get(0).getStatus());
    }

    @Test
    void withdrawMessageOnce() {
        Long id = send(51L, 52L, "withdraw me");
        assertTrue(service.withdrawMessage(idRequest(id)).getData());
        assertEquals(4, outbox(51L, 1).get(0).getStatus());
        Response<Boolean> again = service.withdrawMessage(idRequest(id));
        // Withdrawing an already withdrawn message fails with the unpass description.
        assertEquals(Response.unpass().getRespDesc(), again.getRespDesc());
    }

    @Test
    void deleteMessageFromOutboxAndInbox() {
        Long id = send(61L, 62L, "delete me");
        // The id travels in a page request's data. Deleting from the outbox leaves the inbox copy,
        // and the inbox delete then removes that too.
        assertTrue(service.deleteMessageFromOutbox(pageRequest(message(null, null, id), 1)).getData());
        assertTrue(outbox(61L, 1).isEmpty());
        assertEquals(1, inbox(62L, 1).size());
        assertTrue(service.deleteMessageFromInbox(pageRequest(message(null, null, id), 1)).getData());
        assertTrue(inbox(62L, 1).isEmpty());
    }

    @Test
    void forwardMessage() {
        MessageMetaRequest req = new MessageMetaRequest();
        req.setData(message(71L, 72L, null));
        // Forwarding returns an id that shows first in the sender's outbox, and the receiver's
        // copy starts at status 3, like a new message.
        Long id = service.forwardMessage(req).getData();
        assertEquals(id, outbox(71L, 1).get(0).getId());
        assertEquals(3, inbox(72L, 1).get(0).getStatus());
    }

    @Test
    void requestsWithoutDataOrWithUnknownIds() {
        String unpass = Response.unpass().getRespDesc();
        assertEquals(unpass, service.addMessageTemplate(new TemplateRequest()).getRespDesc());
        assertEquals(unpass, service.modifyMessageTemplate(new TemplateRequest()).getRespDesc());
        assertEquals(unpass, service.deleteMessageTemplate(new IdRequest()).getRespDesc());
        assertEquals(unpass, service.sendMessage(new MessageRequest()).getRespDesc());
        assertEquals(unpass, service.haveReadMessage(new IdRequest()).getRespDesc());
        assertEquals(unpass, service.withdrawMessage(new IdRequest()).getRespDesc());
        assertEquals(unpass, service.deleteMessageFromOutbox(new MessageMetaPageRequest()).getRespDesc());
        assertEquals(unpass, service.deleteMessageFromInbox(new MessageMetaPageRequest()).getRespDesc());
        assertEquals(unpass, service.forwardMessage(new MessageMetaRequest()).getRespDesc());
        TemplateBO unknown = new TemplateBO();
        unknown.setId(-1L);
        unknown.setContent("x");
        // Known shape but unknown id answers false, not unpass.
        assertFalse(service.modifyMessageTemplate(templateRequest(unknown)).getData());
        assertFalse(service.deleteMessageTemplate(idRequest(-1L)).getData());
        // Marking an unknown message as read also answers false.
        assertFalse(service.haveReadMessage(idRequest(-1L)).getData());
    }

    private Long addTemplate(String name, String content) {
        TemplateBO bo = new TemplateBO();
        bo.setName(name);
        // Every template added here has type 1.
        bo.setType(1);
        bo.setContent(content);
        return service.addMessageTemplate(templateRequest(bo)).getData();
    }

    private RspPageBO<TemplateBO> templates(Long id, String name) {
        TemplateQueryBO q = new TemplateQueryBO();
        q.setId(id);
        q.setName(name);
        TemplatePageRequest req = new TemplatePageRequest();
        req.setData(q);
        return service.queryMessageTemplateList(req);
    }

    private Long send(Long senderId, Long receiverId, String content) {
        MessageRequest req = new MessageRequest();
        req.setData(message(senderId, receiverId, null));
        // The given content replaces the helper's default, so each message differs.
        req.getData().setContent(content);
        return service.sendMessage(req).getData();
    }

    private List<MessageMetaBO> outbox(Long senderId, int pageNo) {
        RspPageBO<MessageMetaBO> page = service.queryMessageListFromOutbox(pageRequest(message(senderId, null, null), pageNo));
        // Rows can be null on a page with no matches, so the helpers turn that into an empty list
        // for size and isEmpty.
        return page.getRows() == null ? Collections.emptyList() : page.getRows();
    }

    private List<MessageMetaBO> inbox(Long receiverId, int pageNo) {
        RspPageBO<MessageMetaBO> page = service.queryMessageListFromInbox(pageRequest(message(null, receiverId, null), pageNo));
        return page.getRows() == null ? Collections.emptyList() : page.getRows();
    }

    private static MessageMetaBO message(Long senderId, Long receiverId, Long id) {
        MessageMetaBO bo = new MessageMetaBO();
        // An id is set only when the request targets one message, such as a delete.
        bo.setId(id);
        bo.setSenderId(senderId);
        bo.setReceiverId(receiverId);
        bo.setTitle("title");
        bo.setContent("content");
        return bo;
    }

    private static MessageMetaPageRequest pageRequest(MessageMetaBO bo, int pageNo) {
        MessageMetaPageRequest req = new MessageMetaPageRequest();
        req.setData(bo);
        req.setPageNo(pageNo);
        // Every page request uses page size 2, and the paging tests' counts depend on it.
        req.setPageSize(2);
        return req;
    }

    private static TemplateRequest templateRequest(TemplateBO bo) {
        TemplateRequest req = new TemplateRequest();
        req.setData(bo);
        return req;
    }

    private static IdRequest idRequest(Long id) {
        IdRequest req = new IdRequest();
        req.setData(id);
        return req;
    }
}
