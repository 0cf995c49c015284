package com.elreno.notify.po;

/**
 * 发件箱ExPO
 */
public class MessageOutboxPOEx extends MessageOutboxPO{

}
