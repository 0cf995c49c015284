package com.elreno.notify.po;

/**
 * @description 消息模版ExPO
 */
public class MessageTemplatePOEx extends MessageTemplatePO {
	

}
