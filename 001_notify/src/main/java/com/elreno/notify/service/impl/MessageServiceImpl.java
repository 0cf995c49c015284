/*
 * Manages message templates and the messages sent from them, keeping each sent message as a row in
 * an outbox table plus a matching row in an inbox table. Every write method copies the request
 * business object into a persistence object with BeanUtils.copyProperties and hands it to a
 * MyBatis-style mapper. sendMessage and forwardMessage first insert the outbox row with status 1,
 * then insert an inbox row with status 3 that reuses the outbox row's id. The three paged queries
 * share one pattern: copy the filter into a PO, query through a Page, map the rows back to
 * business objects, and set code "0000" or "8888".
 */
package com.elreno.notify.service.impl;

import com.elreno.base.util.BeanMapper;
import com.elreno.common.bo.RspPageBO;
import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.api.bo.IdRequest;
import com.elreno.notify.api.bo.TemplateBO;
import com.elreno.notify.api.bo.TemplatePageRequest;
import com.elreno.notify.api.bo.TemplateRequest;
import com.elreno.notify.api.bo.messageBO.MessageBO;
import com.elreno.notify.api.bo.message.MessageMetaBO;
import com.elreno.notify.api.bo.message.MessageMetaPageRequest;
import com.elreno.notify.api.bo.message.MessageMetaRequest;
import com.elreno.notify.api.bo.message.MessageRequest;
import com.elreno.notify.api.bo.response.Response;
import com.elreno.notify.api.freemarker.TemplateHandler;
import com.elreno.notify.api.service.MessageService;
import com.elreno.notify.dao.MessageInboxPOMapper;
import com.elreno.notify.dao.MessageOutboxPOMapper;
import com.elreno.notify.dao.MessageTemplatePOMapper;
import com.elreno.notify.po.MessageInboxPO;
import com.elreno.notify.po.MessageOutboxPO;
import com.elreno.notify.po.MessageTemplatePO;
import com.elreno.notify.service.support.RecordSupport;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Exposed under the bean name "messageService".
 */
@Service("messageService")
public class MessageServiceImpl implements MessageService {

    private static Logger LOGGER = LoggerFactory.getLogger(MessageServiceImpl.class);

    @Autowired
    private MessageTemplatePOMapper messageTemplateMapper;

    @Autowired
    private MessageOutboxPOMapper messageOutboxmapper;

    @Autowired
    private MessageInboxPOMapper  messageInboxmapper;
    
    
	/**
	 * The id returned is read from the PO after insertSelective, so it is non-null only if the
	 * insert mapping writes the generated key back into that object.
	 */
	@Override
    public Response<Long> addMessageTemplate(TemplateRequest template) {
        LOGGER.info("------ MessageService:  addMessageTemplate start!------");
        LOGGER.debug("----- Parameters: addMessageTemplate" + template + " ------");
        // A request without data is rejected with Response.unpass() before any database call.
        if(template.getData() == null){
        	return Response.unpass();
        }

        TemplateBO templateBO = template.getData();
        // RecordSupport runs on the business object before the copy, so whatever fields it fills
        // are carried into the PO.
        RecordSupport.beforeCreate(templateBO);
        MessageTemplatePO messageTemplatePO = new MessageTemplatePO();
        BeanUtils.copyProperties(templateBO,messageTemplatePO);
        messageTemplateMapper.insertSelective(messageTemplatePO);

        LOGGER.info("------ MessageService: addMessageTemplate end!------");
        return Response.ok(messageTemplatePO.getId());
	}

	@Override
    public Response<Boolean> modifyMessageTemplate(TemplateRequest template) {
        LOGGER.info("------ MessageService:  modifyMessageTemplate start!------");
        LOGGER.debug("----- Parameters: modifyMessageTemplate" + template + " ------");
        if(template.getData() == null){
    		return Response.unpass();
        }

        TemplateBO templateBO = template.getData();
        // As in addMessageTemplate, record fields are set on the business object first so the copy
        // picks them up.
        RecordSupport.beforeUpdate(templateBO);
        MessageTemplatePO messageTemplatePO = new MessageTemplatePO();
        BeanUtils.copyProperties(templateBO,messageTemplatePO);
        LOGGER.info("------ MessageService: modifyMessageTemplate end!------");
        // The result is true only when the update reports at least one affected row; an unknown id
        // gives false, not unpass.
        return  Response.ok(messageTemplateMapper.updateByPrimaryKeySelective(messageTemplatePO) > 0);
	}

	@Override
    public Response<Boolean> deleteMessageTemplate(IdRequest templateId) {
        LOGGER.info("------ MessageService:  deleteMessageTemplate start!------");
        LOGGER.debug("----- Parameters: deleteMessageTemplate" + templateId + " ------");
        if(templateId.getData() == null){
    	return Response.unpass();
        }

        LOGGER.info("------ MessageService: deleteMessageTemplate end!------");
        // An id that matches no row yields Response.ok(false).
        return Response.ok(messageTemplateMapper.deleteByPrimaryKey(templateId.getData()) > 0);
	}

	@Override
    public RspPageBO<TemplateBO> queryMessageTemplateList(TemplatePageRequest req) {
        LOGGER.info("------ MessageService:  queryMessageTemplateList start!------");
        LOGGER.debug("----- Parameters: TemplatePageRequest" + req + " ------");
    	
    	RspPageBO<TemplateBO> result =new RspPageBO<>();
    	List<TemplateBO> resultListBO =  new ArrayList<>();
        List<MessageTemplatePO> messageTemplatePOList = new ArrayList<>();
        // The Page goes into selectByPage, and its total count is read back afterwards, so the
        // paging layer must fill it during the query.
        Page<MessageTemplatePO> page = new Page<>(req.getPageNo(),req.getPageSize());
        
        MessageTemplatePO messageTemplatePO = new MessageTemplatePO();
        // Unlike the write methods, nothing checks getData() for null, and Spring's copyProperties
        // rejects a null source with IllegalArgumentException.
        BeanUtils.copyProperties(req.getData(), messageTemplatePO);

        messageTemplatePOList = messageTemplateMapper.selectByPage(page,messageTemplatePO);
    	// An empty page gets the same "8888" code as a failure, with rows and total left unset.
    	if(messageTemplatePOList !=null && messageTemplatePOList.size() > 0){
            resultListBO = BeanMapper.mapList(messageTemplatePOList, TemplateBO.class);
            result.setRows(resultListBO);
            result.setRecordsTotal(page.getTotalCount());
            result.setRespCode("0000");
            result.setRespDesc("成功");
        }else{
            result.setRespCode("8888");
            result.setRespDesc("失败");
		}
        LOGGER.info("------ MessageService: queryMessageTemplateList end!------");
        return result;
	}

	@Override
    public Response<Long> sendMessage(MessageRequest message) {
        LOGGER.info("------ MessageService:  sendMessage start!------");
        LOGGER.debug("----- Parameters: sendMessage" + message + " ------");
		if(message.getData() == null){
			return Response.unpass();
		}

		MessageMetaBO messageMetaBO = message.getData();
		// When a template id is given, the stored template is rendered with the request params and
		// replaces any content in the request. Without one, the request's own content is stored as
		// is.
		if(message.getData().getTemplateId() != null){
			MessageTemplatePO messageTemplatePO = messageTemplateMapper.selectByPrimaryKey(message.getData().getTemplateId());
			if(messageTemplatePO == null){
				// An unknown template id rejects the whole send, so no outbox or inbox row is
				// written.
				return Response.unpass();
			}
			String content = TemplateHandler.createDoc(messageTemplatePO.getContent(), message.getData().getParams());
			messageMetaBO.setContent(content);
		}
		// Runs after the content is set, on the same object that both the outbox and inbox rows
		// are copied from.
		RecordSupport.beforeCreate(messageMetaBO);

		MessageOutboxPO messageOutboxPO = new MessageOutboxPO();
		BeanUtils.copyProperties(messageMetaBO,messageOutboxPO);
        messageOutboxPO.setStatus(1);
        messageOutboxPO.setSendTime(new Date());
        // The inbox row is written only if the outbox insert reports a row. It takes the outbox
        // id, so after an outbox insert with generated id 42 the inbox row also gets id 42.
        int i = messageOutboxmapper.insertSelective(messageOutboxPO);
        if(i > 0){
            MessageInboxPO messageInboxPO = new MessageInboxPO();
            BeanUtils.copyProperties(messageMetaBO,messageInboxPO);
            messageInboxPO.setId(messageOutboxPO.getId());
            messageInboxPO.setSendTime(new Date());
            messageInboxPO.setStatus(3);
            messageInboxmapper.insertSelective(messageInboxPO);
        }

        LOGGER.info("------ MessageService: sendMessage end!------");
        // Returns the outbox id even when the outbox insert affected no rows and no inbox row was
        // written.
        return Response.ok(messageOutboxPO.getId());
	}

	@Override
    public RspPageBO<MessageMetaBO> queryMessageListFromOutbox(MessageMetaPageRequest req){
        LOGGER.info("------ MessageService:  queryMessageListFromOutbox start!------");
        LOGGER.debug("----- Parameters: queryMessageListFromOutbox" + req + " ------");

        RspPageBO<MessageMetaBO> result =new RspPageBO<>();
        List<MessageMetaBO> resultListBO =  new ArrayList<>();
        List<MessageOutboxPO> messageOutboxPOList = new ArrayList<>();
        // Same paging pattern as queryMessageTemplateList, and the same null-data and empty-result
        // behaviour, applied to the outbox table.
        Page<MessageOutboxPO> page = new Page<>(req.getPageNo(),req.getPageSize());

        MessageOutboxPO messageOutboxPO = new MessageOutboxPO();
        BeanUtils.copyProperties(req.getData(),messageOutboxPO);

        messageOutboxPOList = messageOutboxmapper.selectByPage(page,messageOutboxPO);

        if(messageOutboxPOList != null && messageOutboxPOList.size() > 0){
            resultListBO = BeanMapper.mapList(messageOutboxPOList, MessageMetaBO.class);
            result.setRows(resultListBO);
            result.setRecordsTotal(page.getTotalCount());
            result.setRespCode("0000");
            result.setRespDesc("成功");
        }else{
            result.setRespCode("8888");
            result.setRespDesc("失败");
        }

        LOGGER.info("------ MessageService: queryMessageListFromOutbox end!------");
		return result;
	}

	@Override
    public RspPageBO<MessageMetaBO> queryMessageListFromInbox(MessageMetaPageRequest req){
        LOGGER.info("------ MessageService:  queryMessageListFromInbox start!------");
        LOGGER.debug("----- Parameters: queryMessageListFromInbox" + req + " ------");

        RspPageBO<MessageMetaBO> result =new RspPageBO<>();
        List<MessageMetaBO> resultListBO =  new ArrayList<>();
        List<MessageInboxPO> messageInboxPOList = new ArrayList<>();
        // Same paging pattern again, applied to the inbox table.
        Page<MessageInboxPO> page = new Page<>(req.getPageNo(),req.getPageSize());

        MessageInboxPO messageInboxPO = new MessageInboxPO();
        BeanUtils.copyProperties(req.getData(),messageInboxPO);

        messageInboxPOList = messageInboxmapper.selectByPage(page,messageInboxPO);

        if(messageInboxPOList != null && messageInboxPOList.size() > 0){
            resultListBO = BeanMapper.mapList(messageInboxPOList, MessageMetaBO.class);
            result.setRows(resultListBO);
            result.setRecordsTotal(page.getTotalCount());
            result.setRespCode("0000");
            result.setRespDesc("成功");
        }else{
            result.setRespCode("8888");
            result.setRespDesc("失败");
        }

        LOGGER.info("------ MessageService: queryMessageListFromInbox end!------");
        return result;
	}

	@Override
    public Response<Boolean> haveReadMessage(IdRequest messageId) {
        LOGGER.info("------ MessageService:  haveReadMessage start!------");
        LOGGER.debug("----- Parameters: haveReadMessage" + messageId + " ------");
        if(messageId.getData() == null){
		return Response.unpass();
        }

        LOGGER.info("------ MessageService: haveReadMessage end!------");
        // True only when modifyStatus on the inbox row with this id reports an affected row.
        return Response.ok(messageInboxmapper.modifyStatus(messageId.getData()) > 0);
	}

	@Override
    public Response<Boolean> withdrawMessage(IdRequest messageId) {
        LOGGER.info("------ MessageService:  withdrawMessage start!------");
        LOGGER.debug("----- Parameters: withdrawMessage" + messageId + " ------");
        if(messageId.getData() == null){
    		return Response.unpass();
        }

        MessageOutboxPO messageOutboxPO = messageOutboxmapper.selectByPrimaryKey(messageId.getData());
        // Withdrawal is attempted only for an existing outbox row whose status is not 4. A missing
        // row or status 4 falls through to unpass.
        if(messageOutboxPO != null && messageOutboxPO.getStatus()!=4) {
            LOGGER.info("------ MessageService: withdrawMessage end!------");
             return Response.ok(messageOutboxmapper.withdrawMessage(messageId.getData()) > 0);
        }
        return Response.unpass();
	}

	@Override
    public Response<Boolean> deleteMessageFromOutbox(MessageMetaPageRequest req) {
        LOGGER.info("------ MessageService:  deleteMessageFromOutbox start!------");
        LOGGER.debug("----- Parameters: deleteMessageFromOutbox" + req + " ------");
        if(req.getData() == null){
		return Response.unpass();
        }
        // getId() must be non-null. Its string form is split on commas, so "3,7,9" gives the array
        // ["3","7","9"], while a single id gives a one-element array. The array goes to
        // batchDeletes under the map key "ids".
        String ids = req.getData().getId().toString();
        String[] strs = ids.split(",");
        HashMap<String,Object> map = new HashMap<>();
        map.put("ids",strs);
        LOGGER.info("------ MessageService: deleteMessageFromOutbox end!------");
        return Response.ok(messageOutboxmapper.batchDeletes(map) > 0);
	}

	@Override
    public Response<Boolean> deleteMessageFromInbox(MessageMetaPageRequest req) {
        LOGGER.info("------ MessageService:  deleteMessageFromInbox start!------");
        LOGGER.debug("----- Parameters: deleteMessageFromInbox" + req + " ------");
        if(req.getData() == null){
        	return Response.unpass();
        }

        // Same comma-split id list as deleteMessageFromOutbox, but the rows are deleted from the
        // inbox table.
        String ids = req.getData().getId().toString();
        String[] strs = ids.split(",");
        HashMap<String,Object> map = new HashMap<>();
        map.put("ids",strs);
        LOGGER.info("------ MessageService: deleteMessageFromInbox end!------");
        return Response.ok(messageInboxmapper.batchDeletes(map)> 0);
	}

    /**
     * Works like sendMessage without template rendering: it stores the request content directly as
     * an outbox row with status 1, then as an inbox row with status 3 that shares the outbox id.
     */
    public Response<Long> forwardMessage(MessageMetaRequest req){
        LOGGER.info("------ MessageService:  forwardMessage start!------");
        LOGGER.debug("----- Parameters: forwardMessage" + req + " ------");
        if(req.getData() == null){
            return Response.unpass();
        }

        MessageMetaBO messageMetaBO = req.getData();
        RecordSupport.beforeCreate(messageMetaBO);

        MessageOutboxPO messageOutboxPO = new MessageOutboxPO();
        BeanUtils.copyProperties(messageMetaBO,messageOutboxPO);
        messageOutboxPO.setSendTime(new Date());
        messageOutboxPO.setStatus(1);
        int i = messageOutboxmapper.insertSelective(messageOutboxPO);
        if(i > 0){
            MessageInboxPO messageInboxPO = new MessageInboxPO();
            BeanUtils.copyProperties(messageMetaBO,messageInboxPO);
            messageInboxPO.setId(messageOutboxPO.getId());
            messageInboxPO.setSendTime(new Date());
            messageInboxPO.setStatus(3);
            messageInboxmapper.insertSelective(messageInboxPO);
        }
        return Response.ok(messageOutboxPO.getId());
    }
}
