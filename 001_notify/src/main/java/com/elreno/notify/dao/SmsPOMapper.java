/*
 * Declares MyBatis mapper operations on SmsPO rows: count, delete, insert, select and update,
 * either by primary key or by a SmsPOExample criteria object; the SQL lives in the MyBatis
 * mapping, not in Java.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.po.SmsPO;
import com.elreno.notify.po.SmsPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface SmsPOMapper {
    long countByExample(SmsPOExample example);

    int deleteByExample(SmsPOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(SmsPO record);

    int insertSelective(SmsPO record);

    List<SmsPO> selectByExample(SmsPOExample example, Page<SmsPO> page);

    SmsPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") SmsPO record, @Param("example") SmsPOExample example);

    int updateByExample(@Param("record") SmsPO record, @Param("example") SmsPOExample example);

    int updateByPrimaryKeySelective(SmsPO record);

    int updateByPrimaryKey(SmsPO record);
}
