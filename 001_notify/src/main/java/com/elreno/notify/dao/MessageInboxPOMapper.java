/*
 * Mapper interface for inbox message rows. Its example selects take no Page argument; paged
 * listing, status change and batch delete come from MessageInboxPOMapperEx.
 */
package com.elreno.notify.dao;

import com.elreno.notify.po.MessageInboxPO;
import com.elreno.notify.po.MessageInboxPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface MessageInboxPOMapper extends MessageInboxPOMapperEx{
    long countByExample(MessageInboxPOExample example);

    int deleteByExample(MessageInboxPOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(MessageInboxPO record);

    int insertSelective(MessageInboxPO record);

    /**
     * Both example selects return every matching row, because no page is passed here.
     */
    List<MessageInboxPO> selectByExampleWithBLOBs(MessageInboxPOExample example);

    List<MessageInboxPO> selectByExample(MessageInboxPOExample example);

    MessageInboxPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") MessageInboxPO record, @Param("example") MessageInboxPOExample example);

    int updateByExampleWithBLOBs(@Param("record") MessageInboxPO record, @Param("example") MessageInboxPOExample example);

    int updateByExample(@Param("record") MessageInboxPO record, @Param("example") MessageInboxPOExample example);

    int updateByPrimaryKeySelective(MessageInboxPO record);

    int updateByPrimaryKeyWithBLOBs(MessageInboxPO record);

    int updateByPrimaryKey(MessageInboxPO record);
}
