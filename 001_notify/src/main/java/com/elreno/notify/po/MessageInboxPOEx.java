package com.elreno.notify.po;

/**
 * 收件箱ExPO
 */
public class MessageInboxPOEx extends MessageInboxPO{
}
