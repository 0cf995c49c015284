/*
 * Mapper interface for proxy rows: example-based count, paged select, update and delete, plus
 * operations by Long primary key.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.po.ProxyPO;
import com.elreno.notify.po.ProxyPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ProxyPOMapper {
    long countByExample(ProxyPOExample example);

    int deleteByExample(ProxyPOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(ProxyPO record);

    int insertSelective(ProxyPO record);

    List<ProxyPO> selectByExample(ProxyPOExample example,Page<ProxyPO> page);

    ProxyPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") ProxyPO record, @Param("example") ProxyPOExample example);

    int updateByExample(@Param("record") ProxyPO record, @Param("example") ProxyPOExample example);

    int updateByPrimaryKeySelective(ProxyPO record);

    int updateByPrimaryKey(ProxyPO record);
}
