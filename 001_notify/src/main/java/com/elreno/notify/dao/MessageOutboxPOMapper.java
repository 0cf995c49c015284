/*
 * Mapper interface for outbox message rows. It has the same by-example and by-key operations as
 * the inbox mapper, and paging, batch delete and withdrawal come from MessageOutboxPOMapperEx.
 */
package com.elreno.notify.dao;

import com.elreno.notify.po.MessageOutboxPO;
import com.elreno.notify.po.MessageOutboxPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface MessageOutboxPOMapper extends MessageOutboxPOMapperEx{
    long countByExample(MessageOutboxPOExample example);

    int deleteByExample(MessageOutboxPOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(MessageOutboxPO record);

    int insertSelective(MessageOutboxPO record);

    /**
     * Both example selects return all matching rows, because no page is passed.
     */
    List<MessageOutboxPO> selectByExampleWithBLOBs(MessageOutboxPOExample example);

    List<MessageOutboxPO> selectByExample(MessageOutboxPOExample example);

    MessageOutboxPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") MessageOutboxPO record, @Param("example") MessageOutboxPOExample example);

    int updateByExampleWithBLOBs(@Param("record") MessageOutboxPO record, @Param("example") MessageOutboxPOExample example);

    int updateByExample(@Param("record") MessageOutboxPO record, @Param("example") MessageOutboxPOExample example);

    int updateByPrimaryKeySelective(MessageOutboxPO record);

    int updateByPrimaryKeyWithBLOBs(MessageOutboxPO record);

    int updateByPrimaryKey(MessageOutboxPO record);
}
