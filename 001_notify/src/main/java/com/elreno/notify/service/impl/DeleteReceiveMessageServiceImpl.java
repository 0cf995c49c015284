/*
 * Deletes a user's received messages one id at a time, sorting each into a private message or a
 * system message. deleteById checks its inputs, then for every id asks messageMapper whether a row
 * exists for that receiver. Found rows go to delMessage; the rest take two system-message steps,
 * delSysMessageBymessage and then delSysmessageBySysmessage. All helpers write into the single
 * RspBusiBaseBO that deleteById returns, so its code and description show the outcome of the last
 * step that set them.
 */
package com.elreno.notify.service.impl;

import com.elreno.common.busi.bo.RspBusiBaseBO;
import com.elreno.common.exception.BusinessException;
import com.elreno.notify.api.bo.messageBO.DeleteReceiveMessageReqBO;
import com.elreno.notify.api.bo.messageBO.MessageBO;
import com.elreno.notify.api.service.DeleteReceiveMessageService;
import com.elreno.notify.dao.MessageMapper;
import com.elreno.notify.dao.SysMessageMapper;
import com.elreno.notify.po.MessagePO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 删除站内信明细类
 */
public class DeleteReceiveMessageServiceImpl implements DeleteReceiveMessageService {

    private static final Logger logger = LoggerFactory.getLogger(DeleteReceiveMessageServiceImpl.class);

    @Autowired
    private MessageMapper messageMapper;

    @Autowired
    private SysMessageMapper sysMessageMapper;

    @Override
    public RspBusiBaseBO deleteById(DeleteReceiveMessageReqBO deleteReceivemessageReqBO) throws Exception {

        Long receiverId = deleteReceivemessageReqBO.getUserId();
        List<Long> messageIds = deleteReceivemessageReqBO.getMessageIds();
        // Both null checks sit outside the try block, so a missing receiver or id list throws
        // BusinessException to the caller instead of becoming an 8888 response. An empty list
        // passes, runs no loop and returns the response with no code set here.
        if (receiverId == null) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "收件人receiverId不能为空");
        }
        if (messageIds == null) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "站内信表主键messageIds不能为空");
        }
        RspBusiBaseBO rspBusiBaseBO = new RspBusiBaseBO();
        try {
            // Any exception ends the loop, so ids after the failing one are not processed; with
            // ids [5, 9, 12], an error on 9 leaves 12 untouched and the response 8888.
            for (Long messageId : messageIds) {
                MessagePO messagePO = new MessagePO();
                messagePO.setReceiverId(receiverId);
                messagePO.setMessageId(messageId);
                // A row matching both this receiver and this id marks a private message; no match
                // means the id is handled as a system message.
                MessageBO selectByPO = messageMapper.selectByPO(messagePO);
                if (selectByPO != null) {
                    logger.debug("删除的messageid==" + messageId + "是私信");
                    delMessage(receiverId, rspBusiBaseBO, messageId);
                } else {
                    logger.debug("删除的messageid==" + messageId + "是系统消息");
                    logger.debug("删除message表中系统消息");
                    // This step writes the response only on failure, so when it succeeds the code
                    // comes from the sys_message step that follows.
                    delSysMessageBymessage(receiverId, rspBusiBaseBO, messageId);
                    // 删除系统消息
                    logger.debug("删除sys_message表中系统消息");
                    delSysmessageBySysmessage(receiverId, rspBusiBaseBO, messageId);
                }
            }
        } catch (Exception e) {
            logger.error("DeleteMessageServiceImpl========>delete删除数据失败" + e);
            rspBusiBaseBO.setRespCode("8888");
            rspBusiBaseBO.setRespDesc("失败");
        }
        return rspBusiBaseBO;

    }

    // 删除系统消息
    private void delSysmessageBySysmessage(Long receiverId, RspBusiBaseBO rspBusiBaseBO, Long messageId)
            throws Exception {
        MessagePO messagePO = new MessagePO();
        // System-message rows are looked up under receiver 0 rather than the requesting user, and
        // the text id read from that row is what links to sys_message.
        messagePO.setReceiverId(0l);
        messagePO.setMessageId(messageId);
        MessageBO messageBO = messageMapper.selectByPO(messagePO);
        logger.debug("receiverId=" + receiverId);
        // If no row exists for this id, messageBO is null and this line throws, which deleteById
        // reports as 8888.
        logger.debug("textId==" + messageBO.getTextId());
        // The status update is keyed on the real receiver and the text id, not on the message id;
        // a count above zero sets 0000.
        int delSysmessage = sysMessageMapper.updateStatusByReceiverId(receiverId, messageBO.getTextId());
        if (delSysmessage > 0) {
            rspBusiBaseBO.setRespCode("0000");
            logger.debug("删除sys_message表，messageid==" + messageId + "，TextId==" + messageBO.getTextId() + ",receiverId=="
                    + receiverId + "的系统消息成功");
            rspBusiBaseBO.setRespDesc("删除消息成功");
        } else {
            rspBusiBaseBO.setRespCode("8888");
            logger.debug("删除sys_message表，messageid==" + messageId + "，TextId==" + messageBO.getTextId() + ",receiverId=="
                    + receiverId + "的系统消息失败");
            rspBusiBaseBO.setRespDesc("删除系统消息失败");
        }
    }

    // 删除系统消息
    private void delSysMessageBymessage(Long receiverId, RspBusiBaseBO rspBusiBaseBO, Long messageId)
            throws Exception {
        // Receiver 0 matches the system-message row for this id; a count of zero sets 8888, which
        // the next step may overwrite.
        int delMessage = messageMapper.updateByReceiverId(0l, messageId);
        if (delMessage > 0) {
            logger.debug("删除message表,messageid==" + messageId + ",receiverId=="
                    + receiverId + "的系统消息成功");
        } else {
            rspBusiBaseBO.setRespCode("8888");
            logger.debug("删除message表,messageid==" + messageId + ",receiverId=="
                    + receiverId + "的系统消息失败");
            rspBusiBaseBO.setRespDesc("删除message表系统消息失败");
        }
    }

    // 删除私信
    private void delMessage(Long receiverId, RspBusiBaseBO rspBusiBaseBO, Long messageId) throws Exception {
        // Each id overwrites the shared response, so ids [5, 9] where 5 succeeds and 9 fails end
        // with 8888, while the reverse order ends with 0000.
        int updateStatusByReceiverId = messageMapper.updateByReceiverId(receiverId, messageId);
        if (updateStatusByReceiverId > 0) {
            rspBusiBaseBO.setRespCode("0000");
            logger.debug("删除messageid==" + messageId + ",receiverId=="
                    + receiverId + "的私信成功");
            rspBusiBaseBO.setRespDesc("删除消息成功");
        } else {
            rspBusiBaseBO.setRespCode("8888");
            logger.debug("删除messageid==" + messageId + ",receiverId=="
                    + receiverId + "的私信失败");
            rspBusiBaseBO.setRespDesc("删除私信失败");
        }

    }

}
